package app.net;

/** A failure on a connection, handed to its handler's onError. */
public final class ConnectionError extends Exception {
    public ConnectionError(String message, Throwable cause) {
        super(message, cause);
    }
}
