/*
 * Checks RouteChecks.intersectsStep against a zone whose region includes a square polygon and
 * excludes a 1 km circle. It tests one point well inside, one within the circle, and one past each
 * of two edges of the square.
 */
package app.directions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import app.api.Circle;
import app.api.Point;
import app.api.Polygon;
import app.api.Region;
import app.api.WorkingZone;

/** A tariff is offered where its working zone's region holds the pickup. */
public class RouteChecksTest {

    @Test
    public void aZoneHoldsPointsInsideItsPolygonButNotInItsExcludedAreas() {
        Polygon square = new Polygon();
        square.points = new ArrayList<>(Arrays.asList(
                new Point(11.50, 104.85), new Point(11.50, 104.95),
                new Point(11.60, 104.95), new Point(11.60, 104.85)));
        WorkingZone zone = new WorkingZone();
        zone.region = new Region();
        zone.region.includeArea = square;
        // an airport cut out of the zone, 1 km around its centre
        zone.region.excludeAreas = new ArrayList<>(Arrays.asList(new Circle(11.52, 104.87, 1000f)));

        // Inside the square and well away from the circle.
        assertTrue(RouteChecks.intersectsStep(new Point(11.56, 104.92), zone));
        // About 160 m from the circle's centre, so it falls in the excluded area even though it
        // lies inside the square.
        assertFalse(RouteChecks.intersectsStep(new Point(11.521, 104.871), zone));
        // North of the square's top edge at 11.60.
        assertFalse(RouteChecks.intersectsStep(new Point(11.65, 104.92), zone));
        // East of the square's edge at 104.95.
        assertFalse(RouteChecks.intersectsStep(new Point(11.56, 104.99), zone));
    }
}
