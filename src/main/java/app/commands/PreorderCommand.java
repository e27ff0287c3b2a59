package app.commands;

import app.api.Bounds;
import app.api.Waypoint;

/** What the pre-order confirmation screen shows about the booked order. */
public final class PreorderCommand {
    private PreorderCommand() {
    }

    public enum Type {
        SHOW_PREORDER_INFO
    }

    /**
     * The order's id, its pickup, the booked time, and the flag the presenter sets when the order's
     * time zone offset equals the device zone's current offset.
     */
    public static final class Info {
        public final Bounds orderId;
        public final Waypoint pickup;
        public final long time;
        public final boolean offsetFlag;

        public Info(Bounds orderId, Waypoint pickup, long time, boolean offsetFlag) {
            this.orderId = orderId;
            this.pickup = pickup;
            this.time = time;
            this.offsetFlag = offsetFlag;
        }
    }
}
