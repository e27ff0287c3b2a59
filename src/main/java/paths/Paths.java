package paths;

import app.api.Point;
import app.geo.util.GeoMath;
import geometry.Position;
import java.util.ArrayList;
import java.util.List;
import screens.RouteScreen;

/** The path a route screen draws from a route's points. */
public final class Paths {
    private Paths() {
    }

    /**
     * The route's points; when the settings cut off the passed part and a position is known, the
     * path starts at the position and goes on after the route point nearest to it.
     */
    public static List<Position> build(List<Position> route, Position position, RouteScreen.Settings settings) {
        if (position == null || route.isEmpty() || settings == null || !settings.trimPassed) {
            return new ArrayList<>(route);
        }
        int nearest = 0;
        float best = Float.MAX_VALUE;
        Point here = new Point(position.latitude, position.longitude);
        for (int i = 0; i < route.size(); i++) {
            Position p = route.get(i);
            float distance = GeoMath.distanceBetween(here, new Point(p.latitude, p.longitude));
            if (distance < best) {
                best = distance;
                nearest = i;
            }
        }
        List<Position> path = new ArrayList<>();
        path.add(position);
        path.addAll(route.subList(nearest + 1, route.size()));
        return path;
    }
}
