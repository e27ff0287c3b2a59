package vc;

import app.mvp.Intent2;

/** What the user chose about a payment in progress. */
public final class PaymentEvent extends Intent2<PaymentEvent.Action> {
    public enum Action {
        CANCEL_3DS
    }

    public PaymentEvent(Action action) {
        super(action, null);
    }
}
