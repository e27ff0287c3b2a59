package routing;

import java.util.Collection;
import java.util.Iterator;

import routes.Route;

/**
 * Picks a tariff's service option out of the options that match its company
 * (app.presenter.StateMapper 13, for CardListLoader's fares).
 */
public final class RouteFactory {
    private RouteFactory() {
    }

    /** The one route of the collection; null when it holds none, or more than one. */
    public static Route fromCollection(Collection<Route> routes) {
        Iterator<Route> iterator = routes.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Route route = iterator.next();
        return iterator.hasNext() ? null : route;
    }
}
