package trip;

import app.api.Bounds;

import java.util.List;

/**
 * A ride as the trip's options list it: its id and name, its itinerary (the legs it takes) and its
 * status, with the flag app.theme2.SwitchFunction's default branch recomputes (a ride at a fixed
 * price, or whose legs are all enabled, is flagged). Not app.ride.RideDetails, the fare of a ride.
 */
public final class RideDetails {
    public final Bounds id;
    public final String name;
    public final boolean flagged;
    public final List<TripLeg> itineraries;
    /** The ride's status as the server gave it. */
    public final Object status;

    public RideDetails(Bounds id, String name, boolean flagged, List<TripLeg> itineraries, Object status) {
        this.id = id;
        this.name = name;
        this.flagged = flagged;
        this.itineraries = itineraries;
        this.status = status;
    }
}
