package lambdas;

import app.concurrent.DelegatingScheduledFuture;
import app.concurrent.ScheduledExecutorWrapper;

/**
 * Fired by the scheduler: hands the task, with the failure listener, to the owner's executor, so
 * that it does not run on the scheduler's thread.
 */
public final class ThreeArgTask implements Runnable {

    public final ScheduledExecutorWrapper owner;
    public final Runnable task;
    public final DelegatingScheduledFuture.FailureListener listener;
    public final int kind;

    public ThreeArgTask(ScheduledExecutorWrapper owner, Runnable task, DelegatingScheduledFuture.FailureListener listener, int kind) {
        this.owner = owner;
        this.task = task;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.executor.execute(new TwoArgRunnable(14, task, listener));
    }
}
