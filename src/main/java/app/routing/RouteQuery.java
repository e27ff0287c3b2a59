package app.routing;

import java.util.List;

/** A request for a route through the given points, in order. */
public final class RouteQuery {
    public final List<?> points;

    public RouteQuery(List<?> points) {
        this.points = points;
    }
}
