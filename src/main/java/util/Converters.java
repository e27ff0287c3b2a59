package util;

import app.api.Waypoint;
import model.Place;
import geometry.Position;
import java.util.ArrayList;
import java.util.List;

/** Conversions between the protocol's waypoints and the app's own map models. */
public final class Converters {
    private Converters() {
    }

    /** The place a waypoint stands for (its location and address); none for no waypoint. */
    public static Place toPlace(Waypoint waypoint) {
        if (waypoint == null) {
            return null;
        }
        return new Place(waypoint.location, waypoint.address);
    }

    /** The points of a route as map positions; none for no route or a route without points. */
    public static List<Position> toRoute(app.routes.model.Route route) {
        List<Position> points = new ArrayList<>();
        List<app.api.Point> decoded = route == null ? null : route.getDecodedPoints();
        if (decoded != null) {
            for (app.api.Point point : decoded) {
                points.add(new Position(point.latitude, point.longitude));
            }
        }
        return points;
    }
}
