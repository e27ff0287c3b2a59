package items;

import app.api2.PickupInfo;
import app.api2.PickupPoint;

/** The pickup details a list item shows: the pickup point of its pickup info. */
public final class PickupDetails {
    public final PickupInfo pickupInfo;

    public PickupDetails(PickupInfo pickupInfo) {
        this.pickupInfo = pickupInfo;
    }

    /** Null when the info names no point. */
    public PickupPoint getPickupPoint() {
        return pickupInfo == null ? null : pickupInfo.pickupPoint;
    }
}
