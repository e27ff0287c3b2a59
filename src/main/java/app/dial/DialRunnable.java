package app.dial;

import app.comms.ClientListener;
import app.comms.CommClient;
import app.comms.ConnectionObserver;
import app.comms.ServerDialer;

/**
 * The dialer's posted work, chosen by kind: 13 is the scheduled dial of a ServerDialer (its delay
 * has passed, so all urls are dialled now); 14 tells the client of a ServerDialer's listener that
 * its verified connection has closed.
 */
public final class DialRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DialRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13:
                ((ServerDialer) target).scheduleDial(0L);
                return;
            default: {
                CommClient client = ((CommClient.ClientHandle) (ClientListener) target).client;
                client.connected = false;
                for (ConnectionObserver observer : client.observers) {
                    observer.onDisconnected();
                }
            }
        }
    }
}
