/*
 * SessionAction that waits for session.awaitReady; kind is stored but execute does not read it.
 */
package app.session2;

import io.reactivex.rxjava3.core.Completable;

public final class IdleAction implements SessionAction {
    public final int kind;

    @Override
    public Completable execute(ConnectionSession session) {
        return session.awaitReady();
    }

    public IdleAction(int kind) {
        this.kind = kind;
    }
}
