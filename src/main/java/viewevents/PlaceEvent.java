package viewevents;

import events.ViewEvent;

/** What the saved-place screen reports: leaving, picking another address, saving, deleting, and the typed comment and title. */
public final class PlaceEvent extends ViewEvent<PlaceEvent.Type> {
    /** The presenter branches on the ordinal, so the order is fixed. */
    public enum Type {
        EXIT,
        CHANGE_ADDRESS,
        SAVE,
        DELETE,
        SET_COMMENT,
        SET_TITLE
    }

    public PlaceEvent(Type type, Object payload) {
        super(type, payload);
    }
}
