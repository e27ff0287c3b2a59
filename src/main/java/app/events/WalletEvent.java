package app.events;

import app.mvp.Intent2;

/** What the wallet top-up screen's view sends: back, top up with the typed CVV, top up, save a card (its id). */
public final class WalletEvent extends Intent2<WalletEvent.Type> {
    public enum Type {
        BACK,
        CONFIRM_WITH_CVV,
        CONFIRM,
        SAVE_CARD
    }

    public WalletEvent(Type type, Object payload) {
        super(type, payload);
    }
}
