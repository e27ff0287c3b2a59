package app.actions;

import app.mvp.Intent2;

/** What the web page's view sends: close, or a link the page opens (its URL). */
public final class WebAction extends Intent2<WebAction.Type> {
    public enum Type {
        CLOSE,
        LOAD_URL
    }

    public WebAction(Type type, Object payload) {
        super(type, payload);
    }
}
