package app.intents;

import app.mvp.Intent2;

/** What the pre-order confirmation screen's view reports: leaving it, or adding the ride to the calendar with the event's subject. */
public final class PreorderEvent extends Intent2<PreorderEvent.Type> {
    public enum Type {
        EXIT,
        ADD_TO_CALENDAR
    }

    public PreorderEvent(Type type, Object payload) {
        super(type, payload);
    }
}
