package vc;

import app.mvp.Intent2;

/** An image to obtain; the payload is the ImagePicker.Source to take it from. */
public final class ImageEvent extends Intent2<ImageEvent.Action> {
    public enum Action {
        OBTAIN_IMAGE
    }

    public ImageEvent(Action action, Object payload) {
        super(action, payload);
    }
}
