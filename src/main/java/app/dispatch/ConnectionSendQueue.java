/*
 * Send queue scoped to one connection: closing the connection resets the queue with DISCONNECTED,
 * and each flush completion and send subscription also runs an extra callback on this queue.
 */
package app.dispatch;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import app.protocol.Message;

/**
 * Specialization of sending queue with connection scope.
 */
abstract public class ConnectionSendQueue extends MessageSendQueue {
    @Override
    public final void onClosed() {
        resetQueue(SendException.SendErrorCode.DISCONNECTED);
    }

    public ConnectionSendQueue(io.reactivex.rxjava3.core.Scheduler scheduler) {
        // drainQueue stops and waits for an ACK once the count of sent envelopes reaches this
        // window of 1024.
        super(scheduler, 1024);
    }

    @Override
    public Completable flushOutgoing() {
        return super.flushOutgoing().doOnComplete(new IndexedConsumer(0, this));
    }

    @Override
    public final <T extends Message> Maybe<T> prepareSend(Message message) {
        return super.<T>prepareSend(message).doOnSubscribe(new TaggedDispatcher(0, this));
    }
}
