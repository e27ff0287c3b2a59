/*
 * Builds a service region from circular zones and checks RegionChecks.isCovered at three distances
 * from one shared centre.
 */
package regionutil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.Circle;
import app.api.Point;
import app.api.Region;
import app.api.WorkingZone;
import app.api2.VehicleType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** A point is in the service region when an include zone holds it and no exclude zone does. */
public class RegionChecksTest {

    /**
     * Puts the circle into a fresh zone's includeArea; the same helper also builds the exclude
     * zone.
     */
    private static WorkingZone circle(double latitude, double longitude, float radius) {
        WorkingZone zone = new WorkingZone();
        zone.region = new Region();
        zone.region.includeArea = new Circle(latitude, longitude, radius);
        return zone;
    }

    @Test
    public void excludeZonesCutHolesIntoTheIncludeZones() {
        VehicleType region = new VehicleType();
        region.includeZones = new ArrayList<>(List.of(circle(10.0, 20.0, 5000f)));
        region.excludeZones = new ArrayList<>(List.of(circle(10.0, 20.0, 500f)));

        // 0.02° of latitude is about 2.2 km, so this point is inside the 5000 m circle and outside
        // the 500 m hole; 0.001° (about 111 m) falls in the hole, and 1° (about 111 km) is outside
        // both.
        assertTrue(RegionChecks.isCovered(new Point(10.02, 20.0), region));
        assertFalse(RegionChecks.isCovered(new Point(10.001, 20.0), region));
        assertFalse(RegionChecks.isCovered(new Point(11.0, 20.0), region));
    }
}
