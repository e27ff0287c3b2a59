package app.stream;

import app.api.Point;
import app.api2.VehicleType;

/**
 * Where an order would start: the pickup point and the region's vehicle info there (ride/flow's
 * region.RegionInfo and the order stream's app.tracking.VehiclePosition were its other names: the
 * stream builds it point first, DispatchFunction 17, and reads its location and vehicle type).
 * NONE (EMPTY) stands for no region known yet; available caches whether ordering is possible there.
 */
public final class RegionState {
    public static final RegionState NONE = new RegionState((VehicleType) null, null);
    public static final RegionState EMPTY = NONE;

    public final VehicleType regionInfo;
    public final Point point;
    public Boolean available;

    public RegionState(VehicleType regionInfo, Point point) {
        this.regionInfo = regionInfo;
        this.point = point;
    }

    public RegionState(Point point, VehicleType regionInfo) {
        this(regionInfo, point);
    }

    public Point getLocation() {
        return point;
    }

    public VehicleType getVehicleType() {
        return regionInfo;
    }
}
