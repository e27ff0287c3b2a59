package events;

/** What the top-up method chooser reports: leaving it, or the method picked. */
public final class TopUpEvent extends ViewEvent<TopUpEvent.Kind> {
    /** The presenter branches on the ordinal, so the order is fixed. */
    public enum Kind {
        EXIT,
        SELECT_TOP_UP_METHOD
    }

    public TopUpEvent(Kind type, Object payload) {
        super(type, payload);
    }
}
