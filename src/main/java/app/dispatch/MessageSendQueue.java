package app.dispatch;

import java.lang.Iterable;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

import api.SendCandidate;
import consumers.CodedConsumer;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import app.protocol.Message;
import app.session2.ConnectionSession;
import diagnostics.CallTrace;
import logging.Logger;
import util.ObjectHolder;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Message queue with flow control and buffering of messages.
 */
public abstract class MessageSendQueue extends ConnectionSession implements StateContainer {
    /**
     * The state of this sending queue.
     */
    public enum QueueState {
        /**
         * The initial status; flushOutgoing's action also sets it.
         */
        DISCONNECTED,
        IDLE,
        TOUCHED,
        /**
         * The queue is actively sending messages through connection
         */
        SENDING,
        /**
         * The queue is waiting for ACK to come
         */
        WAITING_ACK
    }

    /**
     * The most deliverable items sent without an ACK; reaching it moves the status to WAITING_ACK.
     */
    public final int windowSize;
    /** The account the session is signed in with (app.dispatch3.ConnectionManager sets it). */
    public final AtomicReference<account.Account> accountHolder =
            new AtomicReference<>(account.Account.SIGNED_OUT);
    public final SendState state=new SendState();
    public final AtomicReference<QueueState> status=new AtomicReference<>(QueueState.DISCONNECTED);
    /**
     * The number of deliverable items at the head of messages already sent in the current window.
     * drainQueue skips that many before choosing the next candidate.
     */
    public final AtomicInteger sentCount=new AtomicInteger(0);
    /** The envelope last sent, until the queue is reset. */
    public final ObjectHolder requests=new ObjectHolder();

    public MessageSendQueue(io.reactivex.rxjava3.core.Scheduler scheduler, int windowSize) {
        super(scheduler);
        this.windowSize=windowSize;
    }

    @Override
    public final Completable onHeartbeat() {
        return io.reactivex.rxjava3.core.Completable.complete();
    }

    @Override
    public final Completable onTimedMessage(long id, Message msg) {
        return io.reactivex.rxjava3.core.Completable.fromAction(new RepliedEnvelopeAction(this, id, msg));
    }

    @Override
    public final Completable onText(final String cmd) {
        return io.reactivex.rxjava3.core.Completable.error(new LazySource(1, cmd));
    }

    public void onReset() {
    }

    @Override
    public final Completable replayFrom(long id) {
        return io.reactivex.rxjava3.core.Completable.fromAction(new AcknowledgeAction(this, id));
    }

    @Override
    public final Completable awaitReady() {
        return Completable.complete();
    }

    @Override
    public Completable flushOutgoing() {
        return Completable.fromAction(new TaskRunnable(0, this));
    }

    /**
     * Submits new message for sending to the queue.
     *
     * @param item send item describing what to send
     */
    public final void enqueue(SendItem item) {
        // An uninitialized message is rejected before it enters the queue, so the caller gets the
        // exception rather than the drain.
        if (!item.message.hasRequiredFields()) throw new RuntimeException(Logger.format("Uninitialized message: {}", item.message));
        synchronized (state) {
            state.messages.add(item);
        }
        // Every enqueue tries to drain, starting from the IDLE status.
        drainQueue(QueueState.IDLE);
    }

    /**
     * Constructs a message emitter for send operation.
     * @param message the message to send
     * @return the maybe emitting the result of the send
     */
    public <T extends Message> Maybe<T> prepareSend(Message message) {
        CallTrace holder=new CallTrace();
        MessageSource source=new MessageSource(this, message);
        return Maybe.create((io.reactivex.rxjava3.core.MaybeOnSubscribe<T>) source).doOnError(new ErrorLogger(this, holder, 0));
    }

    public final Completable sendMessageCompletable(Message message) {
        CallTrace holder=new CallTrace();
        MessageSource source=new MessageSource(this, message);
        return Completable.create(source).doOnError(new ErrorLogger(this, holder, 1));
    }


    /**
     * Sends the message and returns a Single of its result.
     * @param msg the message to send
     * @param <T> the type of the message.
     * @return the single which emits the result of the send, or fails if there is none
     */
    public final <T extends Message> Single<T> sendSingle(Message msg) {
        return this.<T>prepareSend(msg).switchIfEmpty(Single.error(new LazySource(0, msg)));
    }

    /**
     * Cancels all pending messages with the passed error code.
     *
     * @param code cancel reason code
     */
    public final void resetQueue(SendException.SendErrorCode code) {
        this.requests.current=null;
        onReset();
        SendState state=this.state;
        LinkedList list=new LinkedList<>();
        // The items are collected and cleared under the lock, but failed only after it is
        // released, so error callbacks run without holding state's monitor.
        synchronized (state) {
            list.addAll(state.messages);
            list.addAll(state.pending);
            state.messages.clear();
            state.pending.clear();
            // Envelope ids start again from 0 after a reset.
            state.nextId=0L;
        }
        SendException error=new SendException(code);
        list.forEach(new CodedConsumer(21, error));
        sentCount.set(0);
    }

    public final void drainQueue(QueueState fromStatus) {
        // Only a thread that moves the status to SENDING runs the send loop; the others return at
        // once.
        Object updated=status.updateAndGet(new ToSendingOperator(fromStatus));
        outer:
        while (true) {
            QueueState nextStatus=(QueueState) updated;
            while (nextStatus==QueueState.SENDING && isConnected()) {
                int pos=sentCount.get();
                List bypass;
                boolean next;
                Optional candidate;
                synchronized (state) {
                    Iterator<SendItem> it=state.messages.iterator();
                    SendCandidate found=null;
                    int i=pos;
                    bypass=null;
                    while (true) {
                        boolean hasNext=it.hasNext();
                        next=true;
                        if (!hasNext) break;
                        SendItem item=it.next();
                        // Items without an envelope leave the list and are sent in this pass; they
                        // never count toward sentCount.
                        if (!item.isDeliverable()) {
                            // Items without an envelope are sent right away
                            it.remove();
                            if (bypass==null) bypass=new LinkedList<>();
                            bypass.add(item.message);
                            continue;
                        }
                        // Skip the items which were already sent
                        if (--i>=0) continue;
                        MessageSendItem sendItem=(MessageSendItem) item;
                        Long id=sendItem.envelopeId;
                        // An item without an envelope id is offered the next free id, which
                        // assignId confirms.
                        if (id==null) id=state.nextId;
                        found=new SendCandidate(id.longValue(), item.message, sendItem.maybeEmitter!=null);
                        break;
                    }
                    if (bypass==null) bypass=Collections.emptyList();
                    candidate=Optional.ofNullable(found);
                }
                for (Message msg : (List<Message>) bypass) {
                    next=sendOne(msg);
                    if (!next) break;
                }
                // When a bypass send fails or there is nothing left to send, the status moves via
                // IdleStateOperator, and the outer loop acts on the resulting status.
                if (!next || !candidate.isPresent()) {
                    updated=status.updateAndGet(new IdleStateOperator());
                    continue outer;
                }
                SendCandidate item=(SendCandidate) candidate.get();
                // False means the id could not be claimed for this item, so the candidate is
                // chosen again.
                if (!state.assignId(pos, item.id)) continue;
                // Counted before the send: the item's ACK, and a closed connection's reset of the
                // count, can come on other threads before sendOne returns.
                int count=sentCount.incrementAndGet();
                // If the send fails, the drain stops and leaves the status as it is.
                if (!sendOne(item)) return;
                // With windowSize 1024, the 1024th send without an ACK moves the status to
                // WAITING_ACK.
                if (count>=windowSize) {
                    nextStatus=status.updateAndGet(new WaitingAckOperator());
                }
                // An ACK that came between the count and WAITING_ACK found this pass still running
                // and only touched it: the window has room again, so the pass goes on.
                if (nextStatus==QueueState.WAITING_ACK && sentCount.get()<windowSize
                        && status.compareAndSet(QueueState.WAITING_ACK, QueueState.SENDING)) {
                    nextStatus=QueueState.SENDING;
                }
                // Wait for ACK
                if (nextStatus==QueueState.WAITING_ACK) return;
            }
            return;
        }
    }

    /**
     * Sends the message, ignoring the emitted result.
     * @param message the message to send
     * @return the completable of the send
     */
    public final Completable awaitResponse(Message message) {
        Maybe response=prepareSend(message);
        return response.ignoreElement();
    }

    /** Sends a message outside any envelope; false when there is no connection to send on. */
    public final boolean sendOne(Message message) {
        return send(message);
    }

    /**
     * Sends the candidate in an envelope of its own, under its envelope id; a request envelope
     * asks the server for a reply.
     */
    public final boolean sendOne(SendCandidate candidate) {
        app.api.Envelope envelope=new app.api.Envelope();
        envelope.startId=candidate.id;
        envelope.messages=new java.util.ArrayList<>(Collections.singletonList(candidate.message));
        envelope.request=candidate.request;
        requests.current=candidate;
        return send(envelope);
    }
}
