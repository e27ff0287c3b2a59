package taskutil;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.ResultSource;

/**
 * Hands a finished task's outcome on to another task's producer: its result when it succeeded,
 * else its exception (TaskDispatcher kind 1, which runs a callable that gives a task).
 */
public final class CompletionForwarder implements CompletionListener<Object> {
    public final ResultSource source;

    public CompletionForwarder(ResultSource source) {
        this.source = source;
    }

    @Override
    public void onComplete(PendingTask<Object> task) {
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            source.setException(task.getException());
        }
    }
}
