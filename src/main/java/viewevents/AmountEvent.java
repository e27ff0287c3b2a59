package viewevents;

import events.ViewEvent;

/** What the amount screen reports: leaving it, or the amount entered (a Double). */
public final class AmountEvent extends ViewEvent<AmountEvent.Type> {
    /** The presenter branches on the ordinal, so the order is fixed. */
    public enum Type {
        EXIT,
        SUBMIT_AMOUNT
    }

    public AmountEvent(Type type, Object payload) {
        super(type, payload);
    }
}
