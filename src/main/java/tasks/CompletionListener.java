package tasks;

/** Told when a task completes, successfully or not. */
public interface CompletionListener<T> {
    void onComplete(PendingTask<T> task);
}
