package events;

import app.mvp.Intent2;

/** What the user does on the promo code screen: leave it, change the code (payload), activate it. */
public final class PromoEvent extends Intent2<PromoEvent.Kind> {
    public enum Kind {
        EXIT,
        CHANGE_CODE,
        ACTIVATE_PROMO
    }

    public PromoEvent(Kind kind, Object payload) {
        super(kind, payload);
    }
}
