package predicates;

import app.geo.util.GeoMath;
import model.Place;
import trip.TripPlan;

import java.util.Set;
import java.util.function.Predicate;

/**
 * A test of one stop of a planned trip, by kind. 10 (app.order.OrderPresenter, confirming an
 * order): the stop is offered for pickup only while some service is selected and it lies away from
 * the trip's origin (a stop at the origin itself is no choice to make).
 */
public final class IndexedPredicate implements Predicate<Object> {
    public final int kind;
    public final TripPlan plan;
    public final Set services;

    public IndexedPredicate(int kind, TripPlan plan, Set services) {
        this.kind = kind;
        this.plan = plan;
        this.services = services;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 10: {
                if (services == null || services.isEmpty() || !(item instanceof Place)) {
                    return false;
                }
                Place stop = (Place) item;
                if (stop.location == null || plan.origin == null) {
                    return stop.location != null;
                }
                return GeoMath.distance(stop.location, plan.origin) > 0f;
            }
            default:
                throw new IllegalArgumentException("IndexedPredicate kind " + kind);
        }
    }
}
