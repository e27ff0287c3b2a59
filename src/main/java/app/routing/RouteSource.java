package app.routing;

import java.util.List;

/** Where a route is asked for: its points in order (app.session.ValueSupplier kind 13 builds the query). */
public final class RouteSource {
    public final List<?> points;

    public RouteSource(List<?> points) {
        this.points = points;
    }
}
