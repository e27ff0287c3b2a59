package rl;

import app.api.Bounds;
import app.api.Location2;

/**
 * One entry of the places around a point that the map marks (the driver radar's and the place
 * caches' items): id is the Bounds the session cache keeps, removes and moves it by, location is
 * where it stands, and value is the drawable id of the icon its marker shows.
 */
public final class SessionEvent {
    public final Bounds id;
    public final Location2 location;
    public final int value;

    public SessionEvent(Bounds id, Location2 location, int value) {
        this.id = id;
        this.location = location;
        this.value = value;
    }
}
