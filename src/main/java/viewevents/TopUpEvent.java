package viewevents;

import events.ViewEvent;

/** What the top-up method chooser reports: leaving it, or the method picked. */
public final class TopUpEvent extends ViewEvent<TopUpEvent.Type> {
    /** The presenter branches on the ordinal, so the order is fixed. */
    public enum Type {
        EXIT,
        SELECT_TOP_UP_METHOD
    }

    public TopUpEvent(Type type, Object payload) {
        super(type, payload);
    }
}
