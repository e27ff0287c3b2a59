package app.map.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Location2;
import app.api.Point;
import app.geo.util.GeoMath;

import org.junit.Test;

public class SplineMotionDriverTest {

    @Test
    public void driverEasesFromAnchorToTheNextFixAlongItsBearing() {
        Point anchor = new Point(11.55, 104.92);
        SplineMotionDriver driver = new SplineMotionDriver(anchor);
        Location2 next = new Location2(11.56, 104.92, 1000L);
        driver.start(next);

        Point target = new Point(11.56, 104.92);
        float length = GeoMath.distanceBetween(anchor, target);
        // The path is drawn on a sphere and measured on the ellipsoid: within 1% of the segment.
        float tolerance = length / 100;
        assertEquals(0f, GeoMath.distanceBetween(anchor, driver.interpolate(0f)), tolerance);
        assertEquals(0f, GeoMath.distanceBetween(target, driver.interpolate(1f)), tolerance);
        assertEquals(length / 2, GeoMath.distanceBetween(anchor, driver.interpolate(0.5f)), tolerance);
        // Without a speed the motion starts slowly: a quarter of the time covers less than a quarter.
        assertTrue(GeoMath.distanceBetween(anchor, driver.interpolate(0.25f)) < length / 4);
        assertEquals(next, driver.lastPoint);
    }
}
