package app.events;

import app.mvp.Intent2;

/**
 * What the saved-places screen's view reports. The places presenter branches on the ordinal, so
 * the order is fixed: leave, add a place, edit one (payload: its index), move one (payload: the
 * from and to indices), delete one (payload: its id), the swipe hint was shown.
 */
public final class PlacesEvent extends Intent2<PlacesEvent.Type> {

    public enum Type {
        EXIT,
        ADD_PLACE,
        EDIT_PLACE,
        MOVE_PLACE,
        DELETE_PLACE,
        PLACES_SWIPE_DEMO_SHOWN
    }

    public PlacesEvent(Type type, Object payload) {
        super(type, payload);
    }
}
