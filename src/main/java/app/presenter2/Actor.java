package app.presenter2;

import app.dispatch.BypassSendItem;
import app.dispatch.MessageSendQueue;
import app.protocol.Message;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The session's actor: the send queue that talks to the server for one signed-in session
 * (LocationBasePresenter is the app's actor). TState is the state type its subclass works on.
 */
public abstract class Actor<TState> extends MessageSendQueue {
    /** The messages the server pushes to the session as they arrive (LocationBasePresenter.onMessage). */
    public final PublishSubject<Message> updates = PublishSubject.create();
    /**
     * The session's state each time it changes (the app's actor gives its localization on each new
     * configuration).
     */
    public final BehaviorSubject<TState> states = BehaviorSubject.create();

    public Actor(Scheduler scheduler, int windowSize) {
        super(scheduler, windowSize);
    }

    /** Hands a message to the queue outside the ordered, acknowledged path. */
    public final void sendBypass(BypassSendItem item) {
        enqueue(item);
    }

    /** Runs when the session stops (SessionProcessor.onStop), as its last owner lets it go. */
    public abstract void onStop();

    /** Leaves the server once the authorization is closed: the connection closes and stops calling back. */
    public final void disconnect() {
        closeConnection(true);
    }
}
