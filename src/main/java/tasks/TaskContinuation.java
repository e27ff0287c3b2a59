package tasks;

/** The step that runs once a task completes: it is handed the completed task and gives the next result. */
public interface TaskContinuation<T, R> {
    R then(PendingTask<T> task) throws Exception;
}
