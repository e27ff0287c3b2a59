package app.mapping;

import app.api.Waypoint;
import app.payment.WaypointSelectPresenter;
import io.reactivex.rxjava3.functions.Function;

/**
 * Steps over the waypoints a screen follows, by kind: 28 makes each waypoint the waypoint screen's
 * location and gives whether it needs the payment check (WaypointSelectPresenter.select).
 */
public final class WaypointFunctions implements Function {
    public final int kind;
    public final Object target;

    public WaypointFunctions(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object waypoint) {
        if (kind != 28) {
            throw new IllegalStateException("WaypointFunctions kind " + kind + " is not known");
        }
        return ((WaypointSelectPresenter) target).select((Waypoint) waypoint);
    }
}
