package regionutil;

import app.api.Point;
import app.api.WorkingZone;
import app.api2.VehicleType;
import app.directions.RouteChecks;
import app.geo.util.ListUtils;

/** Whether a point lies in the region that the server described (its include and exclude zones). */
public final class RegionChecks {
    private RegionChecks() {
    }

    /**
     * A point is covered when one of the region's include zones holds it and none of its exclude
     * zones does. No point or no region is not covered.
     */
    public static boolean isCovered(Point point, VehicleType region) {
        if (point == null || region == null) {
            return false;
        }
        for (WorkingZone zone : ListUtils.orEmpty(region.excludeZones)) {
            if (RouteChecks.intersectsStep(point, zone)) {
                return false;
            }
        }
        for (WorkingZone zone : ListUtils.orEmpty(region.includeZones)) {
            if (RouteChecks.intersectsStep(point, zone)) {
                return true;
            }
        }
        return false;
    }
}
