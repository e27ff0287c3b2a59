package app.intents;

import app.mvp.Intent2;

/** What the top-up amount screen's view sends: back, change the method, the typed amount (a Double in major units, or null), continue. */
public final class TopUpIntent extends Intent2<TopUpIntent.Type> {
    public enum Type {
        BACK,
        CHANGE_PAYMENT_METHOD,
        AMOUNT_CHANGED,
        CONTINUE
    }

    public TopUpIntent(Type type, Object payload) {
        super(type, payload);
    }
}
