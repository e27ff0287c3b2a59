/*
 * Waypoint kinds, each carrying the integer code 1 to 4 that gets written.
 */
package app.api;

public enum WaypointType {
    LOCATION(1),
    POINT_ON_MAP(2),
    ADDRESS_POINT(3),
    OBSOLETE_TEXT_POINT(4);

    public final int code;

    WaypointType(int code) {
        this.code = code;
    }
}
