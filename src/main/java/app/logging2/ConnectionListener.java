package app.logging2;

import java.util.function.Supplier;

import io.reactivex.rxjava3.core.Completable;

/** Owns a WebSocketConnection (ServerDialer.ServerCaller): told when its socket has closed. */
public interface ConnectionListener {
    /** The first data arrived: the server is there, this connection is the one to keep. */
    void onVerified(WebSocketConnection source);

    /**
     * Drops the closed connection (and dials again when it was the last one); the supplier gives
     * the work its handler leaves to finish.
     */
    Supplier<Completable> closeCaller();
}
