package util;

import app.api.Waypoint;
import model.Place;

/** Conversions between the protocol's waypoints and the app's own map models. */
public final class Converters {
    private Converters() {
    }

    /** The place a waypoint stands for (its location and address); none for no waypoint. */
    public static Place toPlace(Waypoint waypoint) {
        if (waypoint == null) {
            return null;
        }
        return new Place(waypoint.location, waypoint.address);
    }
}
