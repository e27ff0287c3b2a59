// Stand-in for WorkManager's NetworkType (an AAR-only library): the network a work needs to run.
package androidx.work;

public enum NetworkType {
    NOT_REQUIRED,
    CONNECTED
}
