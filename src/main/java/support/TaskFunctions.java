package support;

import tasks.PendingTask;
import tasks.TaskContinuation;

/**
 * Continuations of the push service's tasks, picked by kind. 19: the fallback that hands a push
 * intent to the messaging service ends as that hand-over ends, so the broadcast's result is the
 * service's result (or its failure).
 */
public final class TaskFunctions<T> implements TaskContinuation<T, PendingTask<T>> {
    public final int kind;

    public TaskFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public PendingTask<T> then(PendingTask<T> task) {
        if (kind != 19) {
            throw new IllegalStateException("TaskFunctions kind " + kind + " is not a continuation");
        }
        return task;
    }
}
