package app.session2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Kind 0 (the only kind, built by LoopConnectedJob): the loop has connected, so the session is
 * attached to it and initialized (a send queue leaves DISCONNECTED and sends what waits).
 */
public final class SessionCallable implements Supplier<Completable> {
    public final int kind;
    public final ConnectionSession session;
    public final ConnectionLoop loop;

    public SessionCallable(int kind, ConnectionSession session, ConnectionLoop loop) {
        this.kind = kind;
        this.session = session;
        this.loop = loop;
    }

    @Override
    public final Completable get() {
        ConnectionLoop previous = session.loopRef.getAndSet(loop);
        // A connection that attaches before the last one's loop has ended takes over its queue:
        // what was in flight there is flushed to go again here.
        return previous != null && previous != loop ? session.flushOutgoing().andThen(session.initialize()) : session.initialize();
    }
}
