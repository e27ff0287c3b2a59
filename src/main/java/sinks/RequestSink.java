package sinks;

import app.dispatch2.PresenterOptions;
import app.state.BaseState;

import io.reactivex.rxjava3.subjects.Subject;

/**
 * The order's pickup point (route item 0). It starts EMPTY; its state names are
 * STATE_PICKUP_WAYPOINT_OK and _OK_WITHOUT_ADDRESS (what confirming needs), _RESOLVING and _EMPTY.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RequestSink extends BaseState {
    /** The pickup points, the latest first to each new subscriber. */
    public final Subject subject;

    public RequestSink(PresenterOptions store) {
        super(store);
        this.subject = valueSubject;
        updateState(PointState.EMPTY);
    }

    public void set(PointState point) {
        updateState(point);
    }

    @Override
    public String stateName(Object value) {
        return PointState.stateName("STATE_PICKUP_WAYPOINT", (PointState) value);
    }
}
