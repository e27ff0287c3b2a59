package domain;

/**
 * An address as the saved-place and trip screens keep it: its place part (the user's comment),
 * which the place screen shows, edits and saves.
 */
public class Address {
    public Place place;
    /** Where it is: the waypoint a saved place keeps (SavedPlacesStore stores it with the title). */
    public app.api.Waypoint point;

    public Address(Place place) {
        this.place = place;
    }
}
