package app.comms;

/**
 * Transport that sends to a URL on behalf of a ServerConnection and returns a Completable, and
 * that can be reset or shut down.
 */
public interface ConnectionBackend {
    io.reactivex.rxjava3.core.Completable send(String url, ServerConnection callback);

    void reset();

    void shutdown();
}
