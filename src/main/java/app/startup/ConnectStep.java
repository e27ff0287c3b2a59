package app.startup;

import app.dispatch3.ConnectionManager;
import payment.card.CreditCardStepPresenter;

/**
 * The connecting step of the launch flow: it holds the flow while the connection to the server is
 * down, and has the dialer open a new one. A disabled step is passed over.
 */
public final class ConnectStep extends PaymentStep {
    public boolean enabled = true;

    public ConnectStep(CreditCardStepPresenter presenterRoot) {
        super(presenterRoot);
    }

    @Override
    public final String getTitle() {
        return "ConnectStep";
    }

    @Override
    public final boolean isComplete() {
        return !enabled || getConnectionManager().connected;
    }

    @Override
    public final void start() {
        if (isComplete()) {
            finish();
            return;
        }
        controller.connectShown = true;
        ConnectionManager connection = getConnectionManager();
        // A connection attempt that still runs is left to finish; otherwise the dialer starts anew.
        // While the session's client runs, its dialer dials again on its own after a lost
        // connection: a connection that is up (its Connected not yet told) or being dialled is not
        // closed.
        if (!controller.session.controller.started && (connection.connectTask == null || connection.connectTask.isDisposed())) {
            connection.reconnect();
        }
    }
}
