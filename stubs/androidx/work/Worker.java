// Stand-in for WorkManager's Worker (an AAR-only library): a worker whose doWork runs
// synchronously on the calling (background) thread.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract Result doWork();
}
