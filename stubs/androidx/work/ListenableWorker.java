// Stand-in for WorkManager's ListenableWorker (an AAR-only library): a unit of background work
// with its input, and the Result it ends with.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final WorkerParameters workerParams;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.workerParams = workerParams;
    }

    public final Data getInputData() {
        return workerParams.getInputData();
    }

    /** How a run ended: done, failed for good, or to be tried again later. */
    public abstract static class Result {
        Result() {
        }

        public static Result success() {
            return new Success();
        }

        public static Result failure() {
            return new Failure();
        }

        public static Result retry() {
            return new Retry();
        }

        public static final class Success extends Result {
        }

        public static final class Failure extends Result {
        }

        public static final class Retry extends Result {
        }
    }
}
