package app.geo.util;

/**
 * A value handed on with what it carries; app.comms.ValueMapper kinds 12, 14 and 17 take out the
 * payload (a message, a locked content, an account message).
 */
public final class Envelope<T> {
    public final T payload;

    public Envelope(T payload) {
        this.payload = payload;
    }
}
