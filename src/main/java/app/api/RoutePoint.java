package app.api;

/** One point of a route request: where it is (null when only named) and its name. */
public final class RoutePoint {
    public final Point location;
    public final String name;

    public RoutePoint(Point location, String name) {
        this.location = location;
        this.name = name;
    }
}
