package app.dispatch3;

import app.driver.FunctionDispatcher;
import app.session2.ConnectionFunction;
import app.session2.ConnectionLoop;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Kind 2 (the one kind callers build, ConnectionLoop): the loop's work while a connection is
 * attached. Received messages are handled one after another in arrival order, acknowledged
 * envelope ids are replayed to the session, the loop's job queue runs, and an error goes to the loop's error handler.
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
        Completable messages = loop.messageSubject.concatMapCompletable((Function) new FunctionDispatcher(1, loop));
        Completable acks = loop.pongSubject.concatMapCompletable((Function) new ConnectionFunction(loop, 0));
        // The loop's jobs (first the loop's connect, then the queued ones) run while it is attached.
        return Completable.mergeArray(messages, acks, loop.jobQueue.pipeline).onErrorResumeNext((Function) new ConnectionFunction(loop, 1));
    }
}
