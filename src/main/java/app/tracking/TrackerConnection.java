package app.tracking;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A tracker's live connection to its client's event stream: each event the client sends is
 * passed on to the channel's events until close() ends the subscription and completes the channel.
 */
public final class TrackerConnection {
    public final Channel channel = new Channel();
    public final Disposable subscription;
    public boolean closed;

    public TrackerConnection(Observable<?> client) {
        this.subscription = client.subscribe(channel.events::onNext, channel.events::onError);
    }

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        subscription.dispose();
        channel.events.onComplete();
    }

    /** The stream that the connection's events arrive on. */
    public static final class Channel {
        public final PublishSubject<Object> events = PublishSubject.create();
    }

    /** The settings a connection is opened with: the action it is opened for. */
    public static final class Settings {
        public final ConnectionSpec.ActionArg action;

        public Settings(ConnectionSpec.ActionArg action) {
            this.action = action;
        }
    }
}
