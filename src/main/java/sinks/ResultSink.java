package sinks;

import app.dispatch2.PresenterOptions;
import app.state.BaseState;

import java.util.Collections;
import java.util.List;

/**
 * The order's drop-off points (route items 1 and on), never an empty list: it starts as one EMPTY
 * point. STATE_DROPOFF_WAYPOINTS_OK_EMPTY when no point is set, _RESOLVING while an address is
 * looked up, _OK_WITHOUT_ADDRESS when a point has none, else _OK.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultSink extends BaseState {
    public ResultSink(PresenterOptions store) {
        super(store);
        updateState(Collections.singletonList(PointState.EMPTY));
    }

    public void set(List<PointState> points) {
        updateState(points);
    }

    @Override
    public String stateName(Object value) {
        boolean any = false;
        boolean resolving = false;
        boolean withoutAddress = false;
        for (PointState point : (List<PointState>) value) {
            if (point.waypoint == null) {
                continue;
            }
            any = true;
            resolving |= point.resolving;
            withoutAddress |= point.waypoint.address == null;
        }
        if (!any) {
            return "STATE_DROPOFF_WAYPOINTS_OK_EMPTY";
        }
        if (resolving) {
            return "STATE_DROPOFF_WAYPOINTS_RESOLVING";
        }
        return withoutAddress ? "STATE_DROPOFF_WAYPOINTS_OK_WITHOUT_ADDRESS" : "STATE_DROPOFF_WAYPOINTS_OK";
    }
}
