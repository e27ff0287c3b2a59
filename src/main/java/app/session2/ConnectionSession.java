/*
 * Abstract session whose hooks the SessionAction classes call while the loop in loopRef carries
 * its connection. Subclasses supply the Completable for each event, from readiness and replay to
 * text, messages and errors. send and closeConnection reach the connection through that loop, and
 * timeSyncer holds the time range that TimeRangeAdjuster narrows.
 */
package app.session2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import logging.Logger;
import app.net.Connection;
import app.net.TimeSyncer;
import app.protocol.Message;
import app.geo.util.CollectionUtils;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.PublishSubject;

public abstract class ConnectionSession {
    public final AtomicReference<ConnectionLoop> loopRef = new AtomicReference<>();
    public final SyncState syncState = new SyncState();
    public TimeSyncer timeSyncer = new TimeSyncer();
    public final Logger logger = Logger.forClass(this.getClass());
    public final List<String> names = Collections.singletonList(CollectionUtils.nameOf(this));

    public final Scheduler scheduler;

    public ConnectionSession(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * Closes the loop's connection if there is one. With detachHandler true it also clears the
     * connection's handler and gives the job queue a new connection subject, even when no
     * connection is attached.
     */
    public final void closeConnection(boolean detachHandler) {
        ConnectionLoop loop = this.loopRef.get();
        if (loop != null) {
            Connection connection = loop.connectionRef.get();
            if (connection != null) {
                connection.close();
                if (detachHandler) {
                    connection.setConnectionHandler(null);
                }
            }
            if (detachHandler) {
                loop.jobQueue.connectionSubject = PublishSubject.create();
            }
        }
    }

    public final boolean isConnected() {
        ConnectionLoop loop = this.loopRef.get();
        return loop != null && (loop.connectionRef.get() != null);
    }

    public abstract Completable awaitReady();

    public abstract Completable initialize();

    public abstract Completable replayFrom(long timestamp);

    public abstract Completable flushOutgoing();

    public abstract Completable onTimedMessage(long time, Message message);

    public void onClosed() {

    }

    public abstract Completable closeSession();

    public abstract Completable onText(String text);

    public abstract Completable onHeartbeat();

    /**
     * synchronized, so send calls on one session never overlap. Returns false when there is no
     * loop or no connection, otherwise whatever the connection's own send returns.
     */
    public final synchronized boolean send(final Message message) {
        ConnectionLoop loop = this.loopRef.get();
        if (loop == null) {
            return false;
        }
        Connection connection = loop.connectionRef.get();
        return connection != null && connection.send(message);
    }

    public abstract Completable onError(final Throwable error);

    public abstract Completable onMessage(Message message);

    /**
     * Called by TimeRangeAdjuster after it moves a bound of the time range; does nothing by
     * default.
     */
    public void onRangesAdjusted() {

    }
}
