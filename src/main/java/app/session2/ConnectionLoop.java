/*
 * Binds at most one Connection at a time to a session job pipeline and routes that connection's
 * events into it. connectionRef holds the attached connection, and every event callback first
 * checks that the caller is that connection; otherwise it logs and throws. Messages are stamped
 * and pushed to messageSubject, texts are queued on jobQueue as jobs, and errors flow through
 * handleError, which runs the session's error action built by handlerFactory. Side Completables
 * such as heartbeats are subscribed through queueHolder under a name. Queued jobs run in order on
 * jobQueue's pipeline, whose connection stream starts with a LoopConnectedJob.
 */
package app.session2;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.function.Supplier;

import app.comms.EventSupplier;
import app.dispatch.IndexedConsumer;
import app.dispatch3.LoopCallable;
import app.dispatch3.MultiTaskDispatcher;
import app.di.DispatchTask;
import remote.ErrorRecovery;
import logging.Logger;
import app.net.Connection;
import app.net.ConnectionError;
import app.net.ConnectionHandler;
import app.presenter.EventMapper;
import app.protocol.Message;
import app.rxcache.CompletableContainer;
import app.session.ValueSupplier;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class ConnectionLoop implements ConnectionHandler {
    public final List<String> tags;
    /**
     * Null while detached; attach and detach change it only through compareAndSet.
     */
    public final AtomicReference<Connection> connectionRef = new AtomicReference<>();
    /**
     * Receives each message from the attached connection; detach completes it, and a completed
     * PublishSubject ignores later onNext calls.
     */
    public final PublishSubject<TimestampedMessage> messageSubject = PublishSubject.create();
    /**
     * Receives the envelope ack ids that MessageHandler reads from id 3 messages.
     */
    public final PublishSubject<Long> pongSubject = PublishSubject.create();
    /**
     * Keeps the subscriptions of side Completables, each passed in with the logger and a name.
     */
    public final CompletableContainer queueHolder;
    public final JobQueue jobQueue;
    public final Completable loopCompletable;
    /**
     * Turns a SessionAction into the Completable that runs it against the session; used by
     * handleError, runAction and the job queue.
     */
    public final Function<SessionAction, Completable> handlerFactory;
    public final Logger logger;

    @Override
    public final void attach(final Connection connection) {
        final AtomicReference<Connection> connRef = this.connectionRef;
        boolean set = false;
        // Retries only when compareAndSet fails yet the reference then reads null, meaning a
        // concurrent detach cleared it between the two steps. Any non-null value, including this
        // same connection, ends the loop without attaching.
        while (true) {
            if (connRef.compareAndSet(null, connection)) {
                set = true;
                break;
            }
            Connection conn = connRef.get();
            if (conn != null) {
                break;
            }
        }
        // Only a successful attach starts the connection loop, so loopCompletable is subscribed
        // once per attach.
        if (set) {
            connection.initLogger(tags);
            Completable list = this.loopCompletable;
            queueHolder.subscribeItem(list, logger, "connection loop");
        } else {
            String text = "Handler " + this + " is already attached to a connection " + connRef + ", but received a connection event from another connection " + connection + ".";
            logger.error(text);
            throw new RuntimeException(text);
        }
    }

    @Override
    public final void heartbeat() {
        Completable hb = this.runAction(new IdleAction(1), new EventSupplier(18));
        queueHolder.subscribeItem(hb, logger, "heartbeat");
    }

    @Override
    public final void detach(final Connection connection) {
        final AtomicReference<Connection> connRef = this.connectionRef;
        boolean removed = false;
        // Mirror of attach: retries only while the reference still holds this connection after a
        // failed compareAndSet. Any other value means the event came from a connection that is not
        // attached.
        while (true) {
            if (connRef.compareAndSet(connection, null)) {
                removed = true;
                break;
            }
            final Connection existing = connRef.get();
            if (existing != connection) {
                break;
            }
        }
        // With a null argument and nothing attached, the compareAndSet from null to null succeeds,
        // so the message subject is still completed.
        if (removed) {
            if (connection != null) {
                connection.initLogger(null);
            }
            this.messageSubject.onComplete();
            // The acks' subject ends once the messages received before are handled (LoopCallable).
        } else {
            final String text = "Handler " + this + " is attached to a connection " + connRef + ", but received a disconnected event from another connection " + connection + ".";
            this.logger.error(text);
            throw new RuntimeException(text);
        }
    }

    /**
     * Logs the failure with its source, then runs the session's onError through a ValueAction of
     * kind 0.
     */
    public final void handleError(final Object source, final Throwable cause) {
        final String text = "An exception has happened during connection handling: " + source;
        logger.error(text, cause);

        ValueAction action = new ValueAction(cause, 0);
        // doOnError lets the MultiTaskDispatcher callback see a failure of the error action first,
        // and onErrorComplete then swallows it, so a failing onError never reaches queueHolder as
        // an error.
        final Completable pipeline = this
                .handlerFactory.apply(action)
                .doFinally(new IndexedConsumer(14, this))
                .doOnError(new MultiTaskDispatcher(21, this))
                .onErrorComplete();

        this.queueHolder.subscribeItem(pipeline, logger, "exception handler");
    }

    /**
     * Builds the Completable for action without subscribing it; callers either subscribe it or
     * return it. A failure is handed to a DispatchTask holding errorDescriptor and an
     * ErrorRecovery whose callback forwards the error and its source to handleError.
     */
    public final Completable runAction(final SessionAction action, final Supplier<Object> errorDescriptor) {
        Completable pipeline = this
                .handlerFactory.apply(action);
        io.reactivex.rxjava3.functions.Function task = new DispatchTask(14, new ErrorRecovery((error, source) -> handleError(source, error)), errorDescriptor);
        Completable transform = pipeline.onErrorResumeNext(task);
        return transform;
    }

    @Override
    public final void onError(final Connection conn, final ConnectionError error) {
        final Connection connection = this.connectionRef.get();
        if (connection == conn) {
            // The error's message text becomes the source shown in the log line.
            handleError(error.getMessage(), error);
        } else {
            final String text = Logger.format("Handler {} is attached to a connection {}, but received error event from another connection {}.", this, connectionRef, conn);
            logger.error(text);
            throw new RuntimeException(text);
        }
    }

    @Override
    public final Completable getPipeline() {
        return this.jobQueue.pipeline;
    }

    public ConnectionLoop(List<String> tags, final Observable<ConnectionJob> connections, final EventMapper handlerFactory, final Logger logger) {
        this.tags = tags;
        this.handlerFactory = handlerFactory;
        this.logger = logger;
        this.queueHolder = new CompletableContainer();

        // startWithItem emits the LoopConnectedJob on subscription, before any item of
        // connections.
        Observable<ConnectionJob> connectionEvents = connections
                .startWithItem(new LoopConnectedJob(this));

        this.jobQueue = new JobQueue(connectionEvents, handlerFactory, logger);
        // defer calls LoopCallable at each subscription, and attach is where that subscription
        // happens.
        this.loopCompletable = io.reactivex.rxjava3.core.Completable.defer(new LoopCallable(2, this));

    }

    @Override
    public final void onMessage(final Connection connection, final Message message) {
        final AtomicReference<Connection> connRef = this.connectionRef;
        if (connRef.get() == connection) {
            // The timestamp is taken here, when the message arrives, not when it is handled.
            TimestampedMessage timestampedMessage = new TimestampedMessage(connection, message);
            messageSubject.onNext(timestampedMessage);
        } else {
            final String text = "Handler " + this + " on connection " + connRef + " received a message from another connection " + connection + ": " + message;
            logger.error(text);
            throw new RuntimeException(text);
        }
    }

    @Override
    public final void onText(final Connection connection, final String text) {
        final AtomicReference<Connection> connRef = this.connectionRef;
        final Connection conn = connRef.get();
        if (conn == connection) {

            // The text is handled twice. A queued job calls session.onText in order with the other
            // jobs, and an IdleAction waits for session readiness outside the queue.
            ValueAction action1 = new ValueAction(text, 1);
            ValueSupplier descriptor1 = new ValueSupplier(11, text);
            ConnectionJob cj1 = new NamedJob(action1, descriptor1);
            jobQueue.enqueue(cj1);

            Completable cj2 = this.runAction(new IdleAction(0), new StringSupplier(text, 0));
            queueHolder.subscribeItem(cj2, logger, "text");
        } else {
            final String text1 = "Handler " + this + " on connection " + connRef + " received a text from another connection " + connection + ": " + text;
            logger.error(text1);
            throw new RuntimeException(text1);
        }
    }

    public static final class TimestampedMessage {
        public final Connection connection;
        public final Message message;
        public final long timestamp;

        public TimestampedMessage(Connection connection,  Message message) {
            this.timestamp = System.currentTimeMillis();
            this.message = message;
            this.connection = connection;
        }
    }

}
