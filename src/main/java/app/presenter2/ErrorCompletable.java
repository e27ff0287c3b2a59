package app.presenter2;

import io.reactivex.rxjava3.functions.Action;

/**
 * What the session actor does when its message loop fails (LocationBasePresenter.onError, kind 0):
 * the failure is logged with the actor's logger, and the loop's completable completes.
 */
public final class ErrorCompletable implements Action {
    public final int kind;
    public final Object target;
    public final Throwable error;

    public ErrorCompletable(int kind, Object target, Throwable error) {
        this.kind = kind;
        this.target = target;
        this.error = error;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((LocationBasePresenter<?>) target).logger.error("The session's message loop failed", error);
            return;
        }
        throw new IllegalArgumentException("ErrorCompletable kind " + kind);
    }
}
