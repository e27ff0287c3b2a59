package model;

import java.util.List;

/**
 * One route of a fare estimate, filled field by field from a found route (routes.RouteInfo): its
 * duration, distance, encoded polyline and waypoints. The pricing picks the best of them.
 */
public final class Route {
    public Long duration;
    public Long distance;
    public String polyline;
    public List<?> waypoints;
}
