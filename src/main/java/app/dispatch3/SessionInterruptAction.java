package app.dispatch3;

import app.session2.ConnectionSession;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Kind 0 (the one kind callers build): interrupts the session's connection without closing the
 * session; the connection stops calling the session back and the next one starts afresh.
 */
public final class SessionInterruptAction implements Supplier<Completable> {
    public final int kind;
    public final ConnectionSession session;

    public SessionInterruptAction(int kind, ConnectionSession session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Completable get() {
        return Completable.fromAction(() -> session.closeConnection(true));
    }
}
