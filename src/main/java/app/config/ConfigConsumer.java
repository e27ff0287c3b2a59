package app.config;

/**
 * Takes each config value that arrives (DispatchingConsumer kind 1) and hands it to its sink.
 */
public final class ConfigConsumer {

    /** Where the config values go. */
    public interface Sink {
        void onValue(String value);
    }

    public final Sink sink;

    public ConfigConsumer(Sink sink) {
        this.sink = sink;
    }
}
