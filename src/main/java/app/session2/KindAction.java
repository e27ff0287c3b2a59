/*
 * SessionAction chosen by kind. Kind 0 flushes the session's outgoing data and then runs a
 * TaskRunnable callback, and any other kind waits for the session to be ready.
 */
package app.session2;

import app.dispatch.TaskRunnable;

import io.reactivex.rxjava3.core.Completable;

public final class KindAction implements SessionAction {
    public final int kind;

    @Override
    public Completable execute(ConnectionSession session) {
        Completable completable;
        switch (this.kind) {
            case 0:
                // doFinally runs the callback on completion, error or disposal alike.
                completable = session.flushOutgoing()
                        .doFinally(new TaskRunnable(11, session));
                break;
            default:
                completable = session.awaitReady();
                break;
        }
        return completable;
    }
    public KindAction(int kind) {
        this.kind = kind;
    }
}
