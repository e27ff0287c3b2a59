package stops;

import app.api.Address2;
import app.api.Location2;
import model.StopId;

/**
 * One point of the route being edited: its identity, where it is, its address (null until known)
 * and its place's name (null for none).
 */
public final class StopItem {
    /** A point as the point picker is handed it and gives it back: place, identity and address. */
    public static final class Point {
        public final Location2 location;
        public final StopId id;
        public final Address2 address;

        public Point(Location2 location, StopId id, Address2 address) {
            this.location = location;
            this.id = id;
            this.address = address;
        }
    }

    public final StopId id;
    public final Location2 location;
    public final Address2 address;
    public final String name;

    public StopItem(StopId id, Location2 location, Address2 address) {
        this(id, location, address, null);
    }

    public StopItem(StopId id, Location2 location, Address2 address, String name) {
        this.id = id;
        this.location = location;
        this.address = address;
        this.name = name;
    }
}
