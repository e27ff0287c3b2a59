package app.di;

import app.comms.CommClient;
import app.crypto.CryptoHelper;
import app.dispatch3.ConnectionManager;
import app.monitor.StateMonitor;
import app.ping.PingScheduler;

import domain.Preferences;

import inject.Provider;

/**
 * What a session (app.session.SessionProcessor) is built from: the actor that talks to the server,
 * the link and its connection manager, the ping, the state monitor, the service the actor runs in,
 * the device's state (Language), its permissions and the session's crypto helper (di.DelegatingProvider
 * hands it to the session's component). app.delegate.DefaultDelegate builds them for the application.
 */
public abstract class PresenterDelegate {
    public final Provider<CryptoHelper> cryptoHelper;

    protected PresenterDelegate(Provider<CryptoHelper> cryptoHelper) {
        this.cryptoHelper = cryptoHelper;
    }

    public abstract Object createActor();

    public abstract CommClient connectionController();

    public abstract ConnectionManager connectionManager();

    public abstract PingScheduler pingScheduler();

    public abstract StateMonitor stateMonitor();

    public abstract Object service();

    public abstract Language language();

    /** The device's runtime permissions (platform.ContextPermissions on Android). */
    public abstract PermissionManager permissionManager();

    /** The app's stored settings, which the session's plugins read and write. */
    public abstract Preferences preferences();
}
