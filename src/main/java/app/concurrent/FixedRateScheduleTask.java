/*
 * Holds the arguments for a periodic run. When DelegatingScheduledFuture asks, it schedules that
 * run at a fixed rate on the owner's scheduler.
 */
package app.concurrent;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateScheduleTask implements DelegatingScheduledFuture.ScheduleFactory {
    public final ScheduledExecutorWrapper owner;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public FixedRateScheduleTask(ScheduledExecutorWrapper owner, Runnable task, long initialDelay, long period, TimeUnit unit) {
        this.owner = owner;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture create(DelegatingScheduledFuture.FailureListener listener) {
        // Start times follow initialDelay plus n times period, so an initialDelay of 1 and a
        // period of 5 give starts at 1, 6 and 11. A run that overruns delays the next start
        // instead of overlapping it, and an exception escaping the scheduled runnable stops all
        // later runs.
        return owner.scheduler.scheduleAtFixedRate(new lambdas.ThreeArgTask(owner, task, listener, 6), initialDelay, period, unit);
    }
}
