package sessions;

import app.accounts.AccountFilters;
import app.api.Waypoint;
import app.api2.OrderOption;
import app.directions.ReasonKey;
import app.rxcache.ObservableUtils;
import app.values.Values;
import session.OrderSession;
import trip.TripPlan;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;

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

    /** The ids the session's available tariffs allow (empty when none is available). */
    public static HashSet getSelectedServices(OrderSession session) {
        return AccountFilters.getAllowedIds(session);
    }

    /** The service options of the order as the stream has them now (empty before it started). */
    @SuppressWarnings("unchecked")
    public static List<OrderOption> getOptions(OrderSession session) {
        if (session.streamAssembler == null) {
            return Collections.emptyList();
        }
        List<OrderOption> options = (List<OrderOption>) Values.current(session.streamAssembler.serviceOptions.source);
        return options != null ? options : Collections.emptyList();
    }

    /** The service class chosen for the order (empty when none is). */
    public static Optional<ReasonKey> getSelectedFare(OrderSession session) {
        return AccountFilters.getSearchParams(session);
    }

    /** The route's waypoints as entries for the waypoint editor, in route order. */
    public static java.util.LinkedList getWaypointEntries(OrderSession session) {
        java.util.LinkedList<state.WaypointEntry> entries = new java.util.LinkedList<>();
        for (int i = 0; i < session.gateway.getItemCount(); i++) {
            route.model.RouteItem item = session.gateway.getItem(i);
            if (item != null && item.value != null) {
                entries.add(new state.WaypointEntry(i, (Waypoint) item.value));
            }
        }
        return entries;
    }

    /** getSelectedFare for a session held as its base (OrderPresenter.showCost). */
    public static Optional<ReasonKey> getSelectedFare(sessionbase.BaseSession session) {
        return AccountFilters.getSearchParams(session);
    }
}
