/*
 * Receives stream values for the waypoint presenter. Kind 0 turns a Boolean into the point state,
 * and any other kind records the waypoint on the presenter before showing it.
 */
package app.payment;

import app.api.Waypoint;
import app.viewstate.WaypointModel;
import io.reactivex.rxjava3.functions.Consumer;

public final class StateConsumer3 implements Consumer {
    public final WaypointSelectPresenter target;

    public final int kind;
    public StateConsumer3(WaypointSelectPresenter host, int i) {
        kind = i;
        target = host;
    }

    @Override
    public final void accept(Object state) {
        int type = kind;
        WaypointSelectPresenter target = this.target;
        switch (type) {
            case 0:
                Boolean working = (Boolean)state;
                // true gives WORKING and false gives IDLE; a null value throws on unboxing.
                target.emit(WaypointModel.Event.SET_POINT_STATE, working.booleanValue() ? WaypointModel.PointState.WORKING : WaypointModel.PointState.IDLE);
                break;
            default:
                // The waypoint is assigned to location before the emit, so the presenter's
                // location matches what is shown.
                Waypoint waypoint = target.location = (Waypoint)state;
                target.emit(WaypointModel.Event.SHOW_WAYPOINT, waypoint);
        }
    }
}
