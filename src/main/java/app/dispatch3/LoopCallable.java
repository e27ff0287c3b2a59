package app.dispatch3;

import app.comms.ResultSupplier;
import app.driver.FunctionDispatcher;
import app.session2.ConnectionFunction;
import app.session2.ConnectionLoop;
import app.session2.KindAction;
import app.session2.SessionAction;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Kind 2 (the one kind callers build, ConnectionLoop): the loop's work while a connection is
 * attached: its job queue runs, received messages are handled one after another in arrival order, acknowledged
 * envelope ids are replayed to the session, and an error goes to the loop's error handler. Once the
 * connection has detached and what it received is handled (its acks too: the acks stream ends
 * after the messages), the session leaves the loop (KindAction 0, unless a newer connection's loop
 * has taken the session over): its outgoing queue is flushed, so what was sent and not
 * acknowledged goes again, under its envelope id, on the next connection.
 */
public final class LoopCallable implements Supplier<Completable> {
    public final int kind;
    public final ConnectionLoop loop;

    public LoopCallable(int kind, ConnectionLoop loop) {
        this.kind = kind;
        this.loop = loop;
    }

    @Override
    public final Completable get() {
        Completable messages = loop.messageSubject.concatMapCompletable((Function) new FunctionDispatcher(1, loop)).doOnComplete(loop.pongSubject::onComplete);
        Completable acks = loop.pongSubject.concatMapCompletable((Function) new ConnectionFunction(loop, 0));
        SessionAction disconnect = session -> session.loopRef.get() == loop ? new KindAction(0).execute(session) : Completable.complete();
        Completable connection = Completable.mergeArray(messages, acks).andThen(loop.runAction(disconnect, new ResultSupplier(18)));
        // The loop's jobs (the session attached on connect, envelopes and replies the messages
        // queue) run one after another beside them.
        return Completable.mergeArray(loop.jobQueue.pipeline, connection).onErrorResumeNext((Function) new ConnectionFunction(loop, 1));
    }
}
