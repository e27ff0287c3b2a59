package stops;

import app.api.Address2;
import app.api.Location2;
import model.StopId;

/** One point of the route being edited: its identity, where it is and its address (null until known). */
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

    public StopItem(StopId id, Location2 location, Address2 address) {
        this.id = id;
        this.location = location;
        this.address = address;
    }
}
