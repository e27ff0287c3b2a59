package app.api2;

import app.api.Bounds;

/** A fixed pickup point of a place (an account's office entrance ...): its id. */
public final class PickupPoint {
    public final Bounds pointId;

    public PickupPoint(Bounds pointId) {
        this.pointId = pointId;
    }
}
