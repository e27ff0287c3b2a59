/*
 * Builds the image viewer's two view bindings once, in the constructor, each with its own mapper.
 * It exposes them as final fields for the presenter to drive.
 */
package imageviewer;

import app.presenter.core.PresenterHost;
import app.binding.ViewBinder;
import app.orders.ForwardMapper;
import app.orders.ReverseMapper;
import app.presenter3.BaseModel;

public final class ImageViewerModel extends BaseModel<ImageViewerView> {
    /**
     * Button binding: the presenter sets its icon and text and binds it to the EXIT intent.
     */
    public final ViewBinder<ImageViewerView, ImageViewerView>.ButtonBinding forward;
    /**
     * Image binding: the presenter fills it with the payload of each SHOW_IMAGE action.
     */
    public final ViewBinder<ImageViewerView, ImageViewerView>.ImageBinding reverse;

    public ImageViewerModel(PresenterHost<ImageViewerView> honeyModel) {
        super(honeyModel);
        final ForwardMapper forwardMapper = new ForwardMapper(1);

        this.forward = new ButtonBinding(forwardMapper);

        final ReverseMapper reverseMapper = new ReverseMapper(1);

        this.reverse = new ImageBinding(reverseMapper);
    }
}
