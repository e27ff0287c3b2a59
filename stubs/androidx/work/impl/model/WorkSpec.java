// Stand-in for WorkManager's WorkSpec (an AAR-only library): what a work request runs, with its
// input, constraints and retry backoff.
package androidx.work.impl.model;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import java.util.Collections;
import java.util.HashMap;

public final class WorkSpec {
    public static final String TAG = "WM-WorkSpec";

    public final String workerClassName;
    public Data input = new Data(new HashMap<>());
    public Constraints constraints = new Constraints(NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L, Collections.emptySet());
    public BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
    public long backoffDelayDuration = 30000L;
    public int runAttemptCount;

    public WorkSpec(String workerClassName) {
        this.workerClassName = workerClassName;
    }

    /** The wait before the next try after runAttemptCount failed ones, at most 5 hours. */
    public long backoffDelay() {
        long delay = backoffPolicy == BackoffPolicy.LINEAR
                ? backoffDelayDuration * runAttemptCount
                : backoffDelayDuration << Math.min(Math.max(runAttemptCount - 1, 0), 20);
        return Math.min(delay, 18000000L);
    }
}
