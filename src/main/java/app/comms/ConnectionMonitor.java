package app.comms;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Watches a client's connection: refresh publishes whether the client is connected now
 * (app.comms.StateRunnable refreshes it once a connection is lost), and the last value is kept for
 * late subscribers.
 */
public final class ConnectionMonitor {
    public final CommClient client;
    public final BehaviorSubject<Boolean> connectedStates = BehaviorSubject.create();

    public ConnectionMonitor(CommClient client) {
        this.client = client;
    }

    public void refresh() {
        connectedStates.onNext(client.connected && !client.disconnected);
    }
}
