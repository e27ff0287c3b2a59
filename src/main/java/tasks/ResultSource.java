package tasks;

/** The producer's side of a PendingTask: it completes the task with a result or an exception. */
public final class ResultSource {
    public final PendingTask<Object> task = new PendingTask<>();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception error) {
        task.setException(error);
    }
}
