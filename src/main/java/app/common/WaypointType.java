package app.common;

/** Which end of the trip a route step edits (PickupStep's results are PICKUP). */
public enum WaypointType {
    PICKUP,
    DESTINATION
}
