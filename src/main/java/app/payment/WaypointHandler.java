/*
 * Sends WaypointSelectPresenter updates to the location view, and the kind given to the
 * constructor picks the branch. Kind 0 stores the chosen waypoint as the presenter's location and
 * shows it, kind 1 enables or disables confirm, and any other kind asks the view to request
 * location services.
 */
package app.payment;

import io.reactivex.rxjava3.functions.Consumer;
import location.LocationServicesResolver;
import app.api.Waypoint;
import views.LocationView;

public final class WaypointHandler implements Consumer {
    public final int kind;
    public final WaypointSelectPresenter target;

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        WaypointSelectPresenter waypointSelectPresenter = this.target;
        switch (i) {
            case 0:
                Waypoint waypoint = (Waypoint) obj;
                // The waypoint is stored before it is shown, and ServiceAvailabilityHandler reads
                // this field to decide whether to reset the tracker.
                waypointSelectPresenter.location = waypoint;
                waypointSelectPresenter.emit(LocationView.Command.SHOW_WAYPOINT, waypoint);
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                waypointSelectPresenter.emit(LocationView.Command.ENABLE_CONFIRM, bool);
                return;
            default:
                LocationServicesResolver.Request request = (LocationServicesResolver.Request) obj;
                waypointSelectPresenter.emit(LocationView.Command.REQUEST_LOCATION_SERVICES, request);
                return;
        }
    }

    public WaypointHandler(WaypointSelectPresenter waypointSelectPresenter, int i) {
        this.kind = i;
        this.target = waypointSelectPresenter;
    }
}
