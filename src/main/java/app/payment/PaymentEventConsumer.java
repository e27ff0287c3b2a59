/*
 * Forwards stream items to its LocationPresenter: kind 0 hands each Waypoint to updateWaypoint,
 * and every other kind emits REQUEST_LOCATION_SERVICES carrying the map event.
 */
package app.payment;

import app.api.Waypoint;
import app.map.MapEvents;
import app.viewstate.LocationState;
import io.reactivex.rxjava3.functions.Consumer;

public final class PaymentEventConsumer implements Consumer {
    public final int kind;
    public final LocationPresenter owner;

    public PaymentEventConsumer(LocationPresenter locationPresenter, int i) {
        this.kind = i;
        this.owner = locationPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        LocationPresenter locationPresenter = this.owner;
        // An item of another type than the kind expects throws ClassCastException inside accept.
        switch (i) {
            case 0:
                locationPresenter.updateWaypoint((Waypoint) obj);
                return;
            default:
                locationPresenter.emit(LocationState.Action.REQUEST_LOCATION_SERVICES, (MapEvents.Event) obj);
                return;
        }
    }
}
