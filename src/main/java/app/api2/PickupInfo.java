package app.api2;

/** Where a corporate account's rides are picked up: its pickup point (null when it has none). */
public final class PickupInfo {
    public final PickupPoint pickupPoint;

    public PickupInfo(PickupPoint pickupPoint) {
        this.pickupPoint = pickupPoint;
    }
}
