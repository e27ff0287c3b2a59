/*
 * Exposes the button and image components the viewer binds to.
 */
package imageviewer;

import app.presenter2.BaseView;
import focus.ButtonComponent;
import focus.ImageComponent;

public interface ImageViewerView extends BaseView {
    ButtonComponent button();

    ImageComponent image();
}
