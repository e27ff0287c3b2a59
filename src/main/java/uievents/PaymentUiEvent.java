package uievents;

import app.mvp.Intent2;

/** What the payment choice screen reports: back, open the payment methods, pick an option (a PaymentOption). */
public final class PaymentUiEvent extends Intent2<PaymentUiEvent.Type> {
    /** The presenter branches on the ordinal, so the order is fixed. */
    public enum Type {
        BACK,
        OPEN_METHODS,
        SELECT_OPTION
    }

    public PaymentUiEvent(Type type, Object payload) {
        super(type, payload);
    }
}
