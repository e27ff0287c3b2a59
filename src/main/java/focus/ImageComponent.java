package focus;

import app.widget.ValueReceiver;

/**
 * An image of a view as its model binds it (imageviewer.ImageViewerView.image): its value is the
 * image to show, or the loader that fills it.
 */
public interface ImageComponent extends ValueReceiver<Object> {
}
