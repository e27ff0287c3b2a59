package routes;

import app.api.Point;
import app.api.Waypoint;

import java.util.List;

/**
 * One route found for a draft order: its duration and distance, its encoded polyline (encoded from
 * its points when the route came without one), its points and its waypoints. EMPTY stands for no
 * route.
 */
public final class RouteInfo {
    public static final RouteInfo EMPTY = new RouteInfo();

    public Long duration;
    public Long distance;
    public String encodedPolyline;
    public List<Point> points;
    public List<Waypoint> waypoints;

    public RouteInfo() {
    }

    /** The route an estimate picked, back as found-route info (its points stay in the polyline). */
    @SuppressWarnings("unchecked")
    public RouteInfo(model.Route route) {
        this.duration = route.duration;
        this.distance = route.distance;
        this.encodedPolyline = route.polyline;
        this.waypoints = (List<Waypoint>) route.waypoints;
    }
}
