package app.startup;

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
        getConnectionManager().reconnect();
    }
}
