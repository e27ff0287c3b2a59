package app.common;

import location.PointType;

/**
 * Which end of the trip a route step edits: the route steps' location.PointType under another
 * name (PickupStep's results are PICKUP, app.payment.MultiFunction 12).
 */
public final class WaypointType {
    public static final PointType PICKUP = PointType.PICKUP;
    public static final PointType DESTINATION = PointType.DESTINATION;

    private WaypointType() {
    }
}
