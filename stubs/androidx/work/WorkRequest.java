// Stand-in for WorkManager's WorkRequest (an AAR-only library): one work to run, with its spec.
package androidx.work;

import androidx.work.impl.model.WorkSpec;
import java.util.UUID;

public abstract class WorkRequest {
    public final UUID id;
    public final WorkSpec workSpec;

    protected WorkRequest(UUID id, WorkSpec workSpec) {
        this.id = id;
        this.workSpec = workSpec;
    }

    public abstract static class Builder<W extends WorkRequest> {
        /**
         * The library's setBackoffCriteria sets this flag; this stub has no such setter.
         */
        public boolean backoffCriteriaSet;
        public final UUID id = UUID.randomUUID();
        public final WorkSpec workSpec;

        protected Builder(Class<? extends ListenableWorker> workerClass) {
            this.workSpec = new WorkSpec(workerClass.getName());
        }

        public abstract W build();
    }
}
