/*
 * Holds the arguments for one delayed run. When DelegatingScheduledFuture asks for its delegate,
 * it schedules a single execution on the owner's scheduler.
 */
package app.concurrent;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import lambdas.ThreeArgTask;

public final class DelayedScheduleTask implements DelegatingScheduledFuture.ScheduleFactory {
    public final ScheduledExecutorWrapper owner;
    public final Runnable task;
    public final long delay;
    public final TimeUnit unit;

    public DelayedScheduleTask(ScheduledExecutorWrapper owner, Runnable task, long delay, TimeUnit unit) {
        this.owner = owner;
        this.task = task;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture create(DelegatingScheduledFuture.FailureListener listener) {
        // Runs once, after delay in unit. The returned future is the scheduler's own, and it
        // becomes the delegate that answers getDelay and compareTo.
        return owner.scheduler.schedule(new ThreeArgTask(owner, task, listener, 2), delay, unit);
    }
}
