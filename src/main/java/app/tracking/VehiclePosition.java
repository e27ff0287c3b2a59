package app.tracking;

import app.api.Point;
import app.api2.VehicleType;

/**
 * The order's pickup point with the region info it lies in (its zones and their tariffs); EMPTY
 * when there is no valid point or no region info.
 */
public final class VehiclePosition {
    public static final VehiclePosition EMPTY = new VehiclePosition(null, null);

    public final Point location;
    public final VehicleType vehicleType;

    public VehiclePosition(Point location, VehicleType vehicleType) {
        this.location = location;
        this.vehicleType = vehicleType;
    }
}
