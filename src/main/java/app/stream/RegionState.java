package app.stream;

import app.api.Point;
import app.api2.VehicleType;

/** Where an order would start: the pickup point and the region's vehicle info there. */
public final class RegionState {
    public final VehicleType regionInfo;
    public final Point point;

    public RegionState(VehicleType regionInfo, Point point) {
        this.regionInfo = regionInfo;
        this.point = point;
    }
}
