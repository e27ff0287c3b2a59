package viewevents;

import events.ViewEvent;

/** What the trips screen reports: leaving, opening the trip at a list position, reaching the end of the list, and a call request. */
public final class TripsEvent extends ViewEvent<TripsEvent.Type> {
    /** The presenter branches on the ordinal, so the order is fixed. */
    public enum Type {
        EXIT,
        OPEN_TRIP,
        LOAD_NEXT_PAGE,
        CALL
    }

    public TripsEvent(Type type, Object payload) {
        super(type, payload);
    }
}
