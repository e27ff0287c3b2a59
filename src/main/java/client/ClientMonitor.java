package client;

/**
 * Watches the client's connection state (status codes 128 and 256 are the ones it reacts to,
 * MultiplexCallback 18); FAILURE is the error it reports when the client has failed.
 */
public final class ClientMonitor {
    public static final Throwable FAILURE = new IllegalStateException("Client has failed");

    private ClientMonitor() {
    }
}
