package session;

import app.api.Point;
import app.geo.util.GeoMath;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Set;

/**
 * The small steps of the order session's streams (app.order.OrderPresenter, ViewStateSource), by
 * kind: 26, whether two camera positions are the same point (so that only moves pass); 27, whether
 * the pickup's driver search is at work, from its state names; 25, whether an order the session
 * created is a pre-order (it has a pickup time), which the order screen confirms on its own
 * screen (app.payment.PreorderPresenter).
 */
public final class SessionFunction implements Function<Object, Object>, BiPredicate<Object, Object>, Predicate<Object> {
    public final int kind;

    public SessionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 27:
                return ((Set<?>) value).contains("STATE_ETA_WITH_DRIVERS_WORKING");
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    @Override
    public boolean test(Object first, Object second) {
        switch (kind) {
            case 26:
                return GeoMath.sameLatLng((Point) first, (Point) second);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    @Override
    public boolean test(Object value) {
        if (kind != 25) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        app.api2.OrderDetails details = ((app.order.OrderRepository) value).getOrderDetails();
        return details != null && details.pickupTime > 0L;
    }
}
