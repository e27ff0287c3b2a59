package intents;

import app.mvp.Intent2;

/** What the trip payment screen's view sends: change the card, pay by card, the trip's other action, SOS, the typed CVV, and the chat with the driver. */
public final class PaymentCardIntent extends Intent2<PaymentCardIntent.Type> {
    public enum Type {
        CHANGE_CARD,
        PAY_BY_CARD,
        TRIP_ACTION,
        SOS,
        CVV_ENTERED,
        CHAT
    }

    public PaymentCardIntent(Type type, Object payload) {
        super(type, payload);
    }
}
