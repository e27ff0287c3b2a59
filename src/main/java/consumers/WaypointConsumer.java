package consumers;

import app.api.Waypoint;
import app.payment.LocationPresenter;
import io.reactivex.rxjava3.functions.Consumer;

/** Takes a waypoint for a screen, by kind: 6 shows the location screen's point once its address is known. */
public final class WaypointConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public WaypointConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object waypoint) {
        if (kind != 6) {
            throw new IllegalStateException("WaypointConsumer kind " + kind + " is not known");
        }
        ((LocationPresenter) target).updateWaypoint((Waypoint) waypoint);
    }
}
