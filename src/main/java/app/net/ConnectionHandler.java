package app.net;

import app.protocol.Message;
import io.reactivex.rxjava3.core.Completable;

/** Handles the events of the connection it is attached to (ConnectionLoop is the one kind). */
public interface ConnectionHandler {
    /** The connection is open and this handler is its handler. */
    void attach(Connection connection);

    /** The connection closed, or the handler was replaced. */
    void detach(Connection connection);

    /** The server answered a WebSocket ping. */
    void heartbeat();

    void onMessage(Connection connection, Message message);

    void onText(Connection connection, String text);

    void onError(Connection connection, ConnectionError error);

    /** The work of the session that runs while the handler is attached. */
    Completable getPipeline();
}
