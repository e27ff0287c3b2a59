package update;

/**
 * The in-app update. Its states in this order: the update is being downloaded, being installed,
 * was cancelled, has failed (MultiplexCallback 0 reports them by position).
 */
public final class AppUpdater {
    private AppUpdater() {
    }

    public enum State {
        DOWNLOADING,
        INSTALLING,
        CANCELLED,
        FAILED
    }
}
