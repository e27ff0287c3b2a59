package app.intents;

import app.mvp.Intent2;

/** What the user does on the promos list: leave it, or add a promo code. */
public final class PromosIntent extends Intent2<PromosIntent.Action> {
    public enum Action {
        EXIT,
        ADD_PROMO
    }

    public PromosIntent(Action action, Object payload) {
        super(action, payload);
    }
}
