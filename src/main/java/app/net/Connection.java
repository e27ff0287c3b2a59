package app.net;

import java.util.List;
import java.util.function.Supplier;

import app.protocol.Message;
import io.reactivex.rxjava3.core.Completable;

/**
 * One connection to the server as the session sees it (app.logging2.WebSocketConnection is the one
 * kind there is): it sends messages and hands what arrives to its ConnectionHandler.
 */
public interface Connection extends app.trace.TraceListener {
    /** False when the message could not be sent: not connected, or no socket. */
    boolean send(Message message);

    void close();

    /** Names the connection's log lines after the session's tags; null goes back to the default. */
    void initLogger(List<String> tags);

    /**
     * Hands later events to handler (null: to nobody). The supplier gives the work that detaching
     * the previous handler leaves to finish.
     */
    Supplier<Completable> setConnectionHandler(ConnectionHandler handler);

    /** Keeps an idle connection open instead of closing it. */
    void setKeepIdle(boolean keepIdle);
}
