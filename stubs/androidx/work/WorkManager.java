// Stand-in for WorkManager (an AAR-only library): runs each enqueued work on a background thread
// once its constraints are met, and runs it again after its backoff delay while it asks to retry.
// Works are kept in memory only (nothing survives the process).
package androidx.work;

import android.content.Context;
import android.util.Log;
import androidx.work.impl.model.WorkSpec;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkManager {
    private static final String TAG = "WM-WorkManager";
    private static WorkManager instance;

    private final Context context;
    /**
     * Every work runs in turn on this one thread, so a long doWork delays the rest; the library's
     * default executor has several threads.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });

    private WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new WorkManager(app != null ? app : context);
        }
        return instance;
    }

    public void enqueue(List<? extends WorkRequest> requests) {
        for (WorkRequest request : requests) {
            executor.execute(() -> run(request));
        }
    }

    private void run(WorkRequest request) {
        WorkSpec spec = request.workSpec;
        // Unmet constraints are polled again after backoffDelayDuration without counting an
        // attempt; the library waits for the device state to change.
        if (!spec.constraints.areMet(context)) {
            executor.schedule(() -> run(request), spec.backoffDelayDuration, TimeUnit.MILLISECONDS);
            return;
        }
        ListenableWorker.Result result;
        try {
            Class<?> workerClass = Class.forName(spec.workerClassName);
            Worker worker = (Worker) workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(spec.input));
            result = worker.doWork();
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Could not create worker " + spec.workerClassName, e);
            return;
        }
        if (result instanceof ListenableWorker.Result.Retry) {
            spec.runAttemptCount++;
            executor.schedule(() -> run(request), spec.backoffDelay(), TimeUnit.MILLISECONDS);
        }
    }
}
