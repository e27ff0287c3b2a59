package app.dispatch3;

import app.session2.ConnectionSession;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Supplier;

/** Kind 0 (the one kind callers build): closes the session on the server (logout). */
public final class SessionCloseAction implements Supplier<Completable> {
    public final int kind;
    public final ConnectionSession session;

    public SessionCloseAction(int kind, ConnectionSession session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Completable get() {
        return session.closeSession();
    }
}
