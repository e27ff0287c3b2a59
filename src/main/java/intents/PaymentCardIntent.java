package intents;

import app.mvp.Intent2;

/** What the trip payment screen's view sends: change the card, pay by card, the trip's other action, SOS, and the typed CVV. */
public final class PaymentCardIntent extends Intent2<PaymentCardIntent.Type> {
    public enum Type {
        CHANGE_CARD,
        PAY_BY_CARD,
        TRIP_ACTION,
        SOS,
        CVV_ENTERED
    }

    public PaymentCardIntent(Type type, Object payload) {
        super(type, payload);
    }
}
