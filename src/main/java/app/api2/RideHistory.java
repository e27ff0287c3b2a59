package app.api2;

import java.util.ArrayList;

/** An order's states in the order they came (PickupResolver reads where the pickup moved to after a transfer). */
public final class RideHistory {
    public ArrayList<RideEvent> events;

    public RideHistory() {
    }

    public RideHistory(ArrayList<RideEvent> events) {
        this.events = events;
    }

    @Override
    public String toString() {
        return "RideHistory{events=" + events + "}";
    }
}
