package app.places;

import app.api.Bounds;

/**
 * A zone's place with the bounds it is known by: the zone store keeps entries by their bounds.
 * resolution stays null until the place's point has been looked up.
 */
public final class PlaceEntry {

    public final Bounds bounds;
    public final Object place;
    public Object resolution;

    public PlaceEntry(Bounds bounds, Object place) {
        this.bounds = bounds;
        this.place = place;
    }
}
