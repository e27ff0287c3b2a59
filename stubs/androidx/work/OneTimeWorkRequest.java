// Stand-in for WorkManager's OneTimeWorkRequest (an AAR-only library): a work that runs until it
// succeeds or fails for good.
package androidx.work;

import androidx.work.impl.model.WorkSpec;
import java.util.UUID;

public final class OneTimeWorkRequest extends WorkRequest {
    OneTimeWorkRequest(UUID id, WorkSpec workSpec) {
        super(id, workSpec);
    }

    public static final class Builder extends WorkRequest.Builder<OneTimeWorkRequest> {
        public Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }

        @Override
        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(id, workSpec);
        }
    }
}
