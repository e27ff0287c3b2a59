package clock;

/** The current time in milliseconds since the epoch; injected so that callers can be given another. */
public interface Clock {
    long now();
}
