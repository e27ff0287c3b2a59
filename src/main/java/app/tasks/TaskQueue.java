package app.tasks;

import app.di.BackgroundJob;

/** The queue of background jobs (app.usage.CleanupTask runs one and unregisters it). */
public final class TaskQueue {
    private TaskQueue() {
    }

    /** A job of the queue. */
    public interface QueuedJob extends BackgroundJob {
    }
}
