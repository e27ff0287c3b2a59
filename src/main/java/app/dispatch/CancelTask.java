/*
 * Cancellable with two behaviours chosen by kind. Kind 0 cancels a queued message through the
 * queue's shared state. Any other kind stops a background job started through a task-center call.
 */
package app.dispatch;

import app.di.BackgroundJob;
import taskcenter.TaskCenterCall;

import android.os.AsyncTask;

import java.util.HashMap;

public final class CancelTask implements io.reactivex.rxjava3.functions.Cancellable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void cancel() {
        switch (kind) {
            case 0: {
        MessageSendQueue client = (MessageSendQueue) first;
        MessageSendItem item = (MessageSendItem) second;
        client.state.cancel(item);
                return;
    }
            default: {
        TaskCenterCall aSelf = (TaskCenterCall) first;
        BackgroundJob aObj = (BackgroundJob) second;
        // Only unfinished calls are touched. The cancelled flag is set first, then the AsyncTask
        // is interrupted and its map entry dropped, so the job no longer maps to a task.
        if (!aSelf.finished) {
            aSelf.cancelled = true;
            HashMap taskMap = aSelf.owner.executor.tasks;
            AsyncTask task = (AsyncTask) taskMap.get(aObj);
            task.cancel(true);
            taskMap.remove(aObj);
        }
    }}
    }

    public CancelTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
