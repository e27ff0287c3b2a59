package app.tasks;

import app.startup.VerificationPresenter;

/**
 * A task posted to run later, as the kind says: 16 (and any other kind) is the code screen's
 * retry timer, which hands over to the state that allows a new code when the retry time comes.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((VerificationPresenter<?, ?, ?>.RetryTimerState) target).onRetryTime();
    }
}
