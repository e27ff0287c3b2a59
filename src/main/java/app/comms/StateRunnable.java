/*
 * Applies a connection state change to the client behind a ClientListener and tells each observer.
 * ServerDialer posts it to its handler with kind 0 when a never-verified caller was the last to
 * close, and with kind 1 when a caller verifies.
 */
package app.comms;

/**
 * Reports a lost ({@code kind == 0}) or established connection to the client's observers.
 */
public final class StateRunnable implements Runnable {
    public final int kind;
    public final ClientListener listener;

    public StateRunnable(ClientListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch(this.kind) {
            case 0: {
                CommClient client = ((CommClient.ClientHandle)this.listener).client;
                client.disconnected = true;
                // The monitor is refreshed before observers hear of the loss.
                client.monitor.refresh();
                for (ConnectionObserver observer : client.observers) {
                    observer.onDisconnected();
                }
                return;
            }
        }
        // Any kind other than 0 marks the client connected and clears the disconnected flag.
        CommClient client = ((CommClient.ClientHandle)this.listener).client;
        client.connected = true;
        client.disconnected = false;
        for (ConnectionObserver observer : client.observers) {
            observer.onConnected();
        }
    }
}
