package app.events;

import app.api.Bounds;
import app.api.Waypoint;

/** What a notice about an order tells the passenger (OrderNotice's payload). */
public abstract class OrderInfo {
    public final Bounds id;
    public final String number;

    protected OrderInfo(Bounds id, String number) {
        this.id = id;
        this.number = number;
    }

    /** The order was cancelled: its id and number, and where it was to start and end. */
    public static final class Cancelled extends OrderInfo {
        public final Waypoint origin;
        public final Waypoint destination;

        public Cancelled(Bounds id, String number, Waypoint origin, Waypoint destination) {
            super(id, number);
            this.origin = origin;
            this.destination = destination;
        }
    }
}
