package sessions;

import app.api.Waypoint;
import app.rxcache.ObservableUtils;
import session.OrderSession;
import trip.TripPlan;

import java.util.List;

/** What the order screen reads off its order session (app.order.OrderPresenter). */
public final class SessionQueries {

    private SessionQueries() {
    }

    /** Whether the route goes somewhere: it has a waypoint beyond the pickup. */
    public static boolean hasRoute(OrderSession session) {
        List<Waypoint> stops = session.stops.value();
        return stops != null && stops.size() > 1;
    }

    /** The planned trip as last given to the session; throws when none was given yet. */
    public static TripPlan getTripPlan(OrderSession session) {
        return ObservableUtils.blockingGetOrThrow(session.tripPlan);
    }
}
