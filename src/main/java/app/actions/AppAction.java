package app.actions;

import app.mvp.Action;

/** What the image viewer's presenter is told to do: show an image (its payload, the loader's Callback). */
public final class AppAction extends Action<AppAction.Type> {
    public enum Type {
        SHOW_IMAGE
    }

    public AppAction(Type type, Object payload) {
        super(type, payload);
    }
}
