package app.callbacks;

import app.comms.CommClient;
import app.comms.ServerDialer;

/**
 * The dialer's listener that a CommClient sets (kind 12): while it is set, each scheduled dial's
 * delay is handed on to the client's connection observers.
 */
public final class ClientCallback implements ServerDialer.DialListener {
    public final int kind;
    public final CommClient client;

    public ClientCallback(int kind, CommClient client) {
        this.kind = kind;
        this.client = client;
    }
}
