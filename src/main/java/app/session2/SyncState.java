/*
 * Holds the last sync time, null until a value is set.
 */
package app.session2;

public final class SyncState {
    public volatile Long lastSyncTime;

    public SyncState() {
    }
}
