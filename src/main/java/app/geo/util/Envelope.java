package app.geo.util;

/**
 * A value handed on with what it carries; app.comms.ValueMapper kinds 12, 14 and 17 take out the
 * payload (a message, a locked content, an account message). A list shows it by its name
 * (app.api.NamedItem: the company and account list's rows, MultiplexCallback.bindName).
 */
public class Envelope<T> extends app.api.NamedItem {
    public final T payload;

    public Envelope(T payload) {
        this.payload = payload;
    }

    public Envelope(String name, T payload) {
        super(name);
        this.payload = payload;
    }
}
