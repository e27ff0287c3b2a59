// Stand-in for WorkManager's BackoffPolicy (an AAR-only library): how the wait before a retried
// run grows.
package androidx.work;

public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR
}
