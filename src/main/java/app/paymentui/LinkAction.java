package app.paymentui;

import app.mvp.Intent2;

/** Opens a link that the payment screen shows (the payload is its address). */
public final class LinkAction extends Intent2<LinkAction.Type> {

    public enum Type {
        OPEN_LINK
    }

    public LinkAction(Type type, Object link) {
        super(type, link);
    }
}
