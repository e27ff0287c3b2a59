package views;

/** What the location and waypoint screens' presenters render on their view. */
public interface LocationView {
    enum Command {
        SET_WAYPOINT_TYPE,
        SET_POINT_STATE,
        SHOW_WAYPOINT,
        ENABLE_CONFIRM,
        SHOW_SERVICE_AVAILABILITY,
        REQUEST_LOCATION_SERVICES
    }

    /** Whether the point under the pin is being resolved. */
    enum PointState {
        IDLE,
        WORKING
    }

    enum PointType {
        PLACE
    }
}
