package settings;

/** The app's own switches for the analytics client: eventsEnabled lets it send events at all. */
public final class AppSettings {
    public final boolean eventsEnabled;

    public AppSettings(boolean eventsEnabled) {
        this.eventsEnabled = eventsEnabled;
    }
}
