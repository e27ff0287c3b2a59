/*
 * Checks that a Route decodes its encoded polyline into points, and that equality and hash codes
 * follow the polyline text.
 */
package app.routes.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.api.Point;

import java.util.List;

import org.junit.Test;

public class RouteTest {

    private static Route route(String polyline) {
        // Every route here is built with the same two numbers, so the routes compared differ only
        // in their polyline.
        Route route = new Route(600L, 12000L);
        route.polyline = polyline;
        return route;
    }

    @Test
    public void polylineDecodesToAccumulatedPoints() {
        List<Point> points = route("_p~iF~ps|U_ulLnnqC_mqNvxq`@").getDecodedPoints();
        // Three points are expected, each asserted coordinate a running total built on the point
        // before it.
        assertEquals(3, points.size());
        assertEquals(38.5, points.get(0).latitude, 1e-9);
        assertEquals(-120.2, points.get(0).longitude, 1e-9);
        assertEquals(40.7, points.get(1).latitude, 1e-9);
        assertEquals(-120.95, points.get(1).longitude, 1e-9);
        assertEquals(43.252, points.get(2).latitude, 1e-9);
        assertEquals(-126.453, points.get(2).longitude, 1e-9);
    }

    @Test
    public void routesAreEqualOnlyWithTheSameLine() {
        assertEquals(route("_p~iF~ps|U"), route("_p~iF~ps|U"));
        assertEquals(route("_p~iF~ps|U").hashCode(), route("_p~iF~ps|U").hashCode());
        // Same numbers, different line: the routes must not be equal.
        assertNotEquals(route("_p~iF~ps|U"), route("_ulLnnqC"));
    }
}
