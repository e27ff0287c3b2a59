package app.presenter2;

import app.dispatch.BypassSendItem;
import app.dispatch.MessageSendQueue;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * The session's actor: the send queue that talks to the server for one signed-in session
 * (LocationBasePresenter is the app's actor). TState is the state type its subclass works on.
 */
public abstract class Actor<TState> extends MessageSendQueue {

    public Actor(Scheduler scheduler, int windowSize) {
        super(scheduler, windowSize);
    }

    /** Hands a message to the queue outside the ordered, acknowledged path. */
    public final void sendBypass(BypassSendItem item) {
        enqueue(item);
    }

    /** Leaves the server once the authorization is closed: the connection closes and stops calling back. */
    public final void disconnect() {
        closeConnection(true);
    }
}
