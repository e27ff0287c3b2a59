package app.concurrent;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelayScheduleTask implements DelegatingScheduledFuture.ScheduleFactory {
    public final ScheduledExecutorWrapper owner;
    public final Runnable task;
    public final long initialDelay;
    public final long delay;
    public final TimeUnit unit;

    public FixedDelayScheduleTask(ScheduledExecutorWrapper owner, Runnable task, long initialDelay, long delay, TimeUnit unit) {
        this.owner = owner;
        this.task = task;
        this.initialDelay = initialDelay;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture create(DelegatingScheduledFuture.FailureListener listener) {
        // The task is only handed to owner.executor, so the fixed delay counts from that
        // hand-off, not from the end of the task's own run.
        return owner.scheduler.scheduleWithFixedDelay(new lambdas.ThreeArgTask(owner, task, listener, 0), initialDelay, delay, unit);
    }
}
