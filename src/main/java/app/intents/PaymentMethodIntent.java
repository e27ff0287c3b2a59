package app.intents;

import app.mvp.Intent2;

/** What the wallet-method filter's view sends: back, reset the selection, apply it, toggle one wallet (its payload). */
public final class PaymentMethodIntent extends Intent2<PaymentMethodIntent.Type> {
    public enum Type {
        BACK,
        RESET,
        APPLY,
        TOGGLE_WALLET
    }

    public PaymentMethodIntent(Type type, Object payload) {
        super(type, payload);
    }
}
