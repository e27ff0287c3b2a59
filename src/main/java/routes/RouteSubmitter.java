package routes;

import io.reactivex.rxjava3.core.Completable;
import logging.Logger;

/**
 * Submits the route to a waypoint from the current position; a failed submit is logged and the
 * position is handed on all the same.
 */
public final class RouteSubmitter {
    public static final Logger logger = Logger.forClass(RouteSubmitter.class);

    /** The server call that takes a route request (a waypoint and the position it starts from). */
    public interface Api {
        Completable submit(Object request);
    }

    public final Api api;

    public RouteSubmitter(Api api) {
        this.api = api;
    }
}
