package uievents;

import app.mvp.Intent2;

/** What the stops list reports: back, add a stop, edit a stop (its StopId), delete a row (its ItemPosition), move a row (a Pair2 of ItemPositions), close, the swipe demo seen. */
public final class StopsUiEvent extends Intent2<StopsUiEvent.Type> {
    /** The presenter branches on the ordinal, so the order is fixed. */
    public enum Type {
        BACK,
        ADD_STOP,
        EDIT_STOP,
        DELETE_STOP,
        MOVE_STOP,
        CLOSE,
        DEMO_SHOWN
    }

    public StopsUiEvent(Type type, Object payload) {
        super(type, payload);
    }
}
