package actions;

import app.mvp.Intent2;

/**
 * What the trip details screen's view reports: leaving, calling the company, deleting the order,
 * and the choice made in the cancellation dialog.
 */
public final class RideAction extends Intent2<RideAction.Type> {
    public enum Type {
        EXIT,
        CALL_TO_COMPANY,
        DELETE_ORDER,
        HANDLE_ORDER_CANCELLATION
    }

    public RideAction(Type type) {
        super(type, null);
    }

    public RideAction(Type type, Object payload) {
        super(type, payload);
    }
}
