package app.viewstate;

/** The kinds of commands and events that a presenter and its view pass each other. */
public final class LocationState {
    private LocationState() {
    }

    public enum Action {
        REQUEST_LOCATION_SERVICES
    }
}
