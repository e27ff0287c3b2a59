package app.startup;

import app.dispatch3.ConnectionManager;
import app.presenter2.ChildManager;
import app.presenter2.LocationBasePresenter;
import payment.card.CreditCardStepPresenter;
import view.FlowView;

/**
 * The signed-in check of the launch flow: it holds the flow until the connection has authenticated
 * (the server's auth permit stands; a permit stored by an earlier sign-in, once the connection is up
 * to log in with it), and starts the authentication when the connection is up and no sign-in runs
 * yet.
 */
public final class SignedInStep<TLauncherController extends LaunchFlow<TActor, TChildManager, TLauncherView>, TActor extends LocationBasePresenter<?>, TChildManager extends ChildManager, TLauncherView extends FlowView> extends PaymentStep<TLauncherController, TActor, TChildManager, TLauncherView> {
    public SignedInStep(CreditCardStepPresenter presenterRoot) {
        super(presenterRoot);
    }

    @Override
    public final String getTitle() {
        return "SignedInStep";
    }

    @Override
    public final boolean isComplete() {
        return done || signedIn(getConnectionManager());
    }

    @Override
    public final void start() {
        ConnectionManager connection = getConnectionManager();
        if (signedIn(connection)) {
            finish();
        } else if (connection.authPermit == null && connection.connected && !connection.busy && connection.pendingAuth == null) {
            // Authenticates with the token, or asks for a sign-in when there is none (a stored
            // permit logs in as each connection comes up, ConnectionManager.onConnected).
            connection.onConnected();
        }
    }

    /** Whether the permit stands: the connection has told its first event since it got one or read it. */
    private static boolean signedIn(ConnectionManager connection) {
        return connection.authPermit != null && connection.lastAuthEvent != null;
    }
}
