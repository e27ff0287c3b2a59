package app.map;

/** What the maps (home, location picking) report to their screens. */
public final class MapEvents {

    /**
     * The map could not get the device's location because location services are off: the screen
     * hands the event to its view (REQUEST_LOCATION_SERVICES), which asks the passenger to turn
     * them on. reason says why, as the location provider reported it.
     */
    public static final class Event {
        public final String reason;

        public Event(String reason) {
            this.reason = reason;
        }
    }

    private MapEvents() {
    }
}
