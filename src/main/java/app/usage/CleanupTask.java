/*
 * Runs a queued job on an AsyncTask and removes it from its owner's task map when the job ends.
 */
package app.usage;

import android.os.AsyncTask;

import app.di.BackgroundJob;

import app.tasks.TaskQueue;

public class CleanupTask extends AsyncTask<Object, Object, Object> {
    public final TaskRegistry owner;
    public final BackgroundJob key;

    public CleanupTask(TaskRegistry owner, TaskQueue.QueuedJob key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object doInBackground(Object... unused) {
        key.runInBackground();
        return null;
    }

    @Override
    public final void onCancelled() {
        // A cancelled job is removed from the map, but onFinished is not called.
        owner.tasks.remove(key);
    }

    @Override
    public final void onPostExecute(Object unused) {
        // Removal comes before onFinished; both run on the main thread.
        owner.tasks.remove(key);
        key.onFinished();
    }
}
