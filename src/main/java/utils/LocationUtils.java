package utils;

import app.api.Location;
import app.api.Point;
import app.api.RoutePoint;

import java.util.Objects;

/** Coordinates of the app's location types as points, and whether two points are the same place. */
public final class LocationUtils {
    private LocationUtils() {
    }

    /** The point of a location fix (first is the latitude, second the longitude); null for null. */
    public static Point toLatLng(Location location) {
        return location == null ? null : new Point(location.first, location.second);
    }

    /** The point of a route point; null when it has none. */
    public static Point pointToLatLng(RoutePoint point) {
        return point == null ? null : point.location;
    }

    /** Both missing, or both with equal coordinates. */
    public static boolean isSameLocation(Point first, Point second) {
        if (first == null || second == null) {
            return first == second;
        }
        return Objects.equals(first.latitude, second.latitude) && Objects.equals(first.longitude, second.longitude);
    }
}
