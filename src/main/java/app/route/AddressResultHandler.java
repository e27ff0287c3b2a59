/*
 * Stores a waypoint returned by the picker that onAction case 7 opened. It clears the presenter's
 * cancel flag and adds the waypoint as a route item at the stop index captured when the request
 * began. It then emits the active step's action with that step's current item and moves the step
 * on.
 */
package app.route;

import app.api.Address2;
import app.api.Waypoint;
import app.geo.util.GeoMath;
import io.reactivex.rxjava3.functions.Consumer;
import route.model.RouteController;
import route.model.RouteItem;

public final class AddressResultHandler implements Consumer {
    public final int index;
    public final RoutePresenter presenter;

    public AddressResultHandler(RoutePresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        RoutePresenter routePresenter = this.presenter;
        Waypoint waypoint = (Waypoint) obj;
        // onAction case 7 set this flag so that finishStep did nothing while the picker was open.
        // Clearing it lets the next finishStep close the screen.
        routePresenter.isCancelled = false;
        Address2 address2 = waypoint.address;
        RouteController routeController = routePresenter.routeStore;
        // Waypoints without an address are stored by their coordinates.
        RouteItem createItem = address2 != null ? routeController.createItem(waypoint) : routeController.createItemAt(GeoMath.toLatLngOf(waypoint));
        int index = this.index;
        // The insert comes before the step's item is read, so the emit below sees the new item
        // when the step's index equals this one.
        routeController.insertItem(index, createItem);
        TripStep tripStep = routePresenter.stepController;
        RouteItem current = routeController.getItem(tripStep.getIndex());
        routePresenter.emit(tripStep.getActionType(), current);
        tripStep.onNext();
    }
}
