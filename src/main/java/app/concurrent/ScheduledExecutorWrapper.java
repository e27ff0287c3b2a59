package app.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs scheduled tasks on an executor of its own: the scheduler only keeps time, and each firing
 * hands the task to executor. A task's failure completes its future.
 */
public final class ScheduledExecutorWrapper {

    public final ExecutorService executor;
    public final ScheduledExecutorService scheduler;

    public ScheduledExecutorWrapper(ExecutorService executor, ScheduledExecutorService scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }

    public ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
        return new DelegatingScheduledFuture<>(new DelayedScheduleTask(this, task, delay, unit));
    }
}
