package taskcenter;

/**
 * One job handed to a TaskCenter: finished once it has ended, cancelled once its caller gave it up
 * (app.dispatch.CancelTask cancels the job's task while it runs).
 */
public final class TaskCenterCall {
    public final TaskCenter owner;
    public boolean finished;
    public boolean cancelled;

    public TaskCenterCall(TaskCenter owner) {
        this.owner = owner;
    }
}
