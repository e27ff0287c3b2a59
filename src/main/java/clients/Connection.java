package clients;

/** A client's connection as its users see it: its state, of which Active is the usable one. */
public final class Connection {
    private Connection() {
    }

    /** A state of the connection. */
    public interface State {
    }

    /** The connection is up and can be used. */
    public static final class Active implements State {
    }
}
