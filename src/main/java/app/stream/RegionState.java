package app.stream;

import app.api.Point;
import app.api2.VehicleType;

/**
 * Where an order would start: the pickup point and the region's vehicle info there (ride/flow's
 * region.RegionInfo was its other name). NONE stands for no region known yet; available caches
 * whether ordering is possible there.
 */
public final class RegionState {
    public static final RegionState NONE = new RegionState(null, null);

    public final VehicleType regionInfo;
    public final Point point;
    public Boolean available;

    public RegionState(VehicleType regionInfo, Point point) {
        this.regionInfo = regionInfo;
        this.point = point;
    }
}
