package taskcenter;

import app.usage.TaskRegistry;

/**
 * Runs background jobs: executor keeps the AsyncTask of each running job (app.usage.CleanupTask
 * takes its job out when it ends).
 */
public final class TaskCenter {
    public final TaskRegistry executor;

    public TaskCenter(TaskRegistry executor) {
        this.executor = executor;
    }
}
