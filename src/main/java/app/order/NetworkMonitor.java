package app.order;

/**
 * Watches the network for the order screen (di.OrderComponent.networkMonitor()): its tracker
 * (a connectivity.ConnectivityTracker) emits the connectivity changes.
 */
public final class NetworkMonitor {
    public final Object tracker;

    public NetworkMonitor(Object tracker) {
        this.tracker = tracker;
    }
}
