package app.di;

import app.comms.CommClient;
import app.dispatch3.ConnectionManager;
import app.monitor.StateMonitor;
import app.ping.PingScheduler;

/**
 * What a session (app.session.SessionProcessor) is built from: the actor that talks to the server,
 * the link and its connection manager, the ping, the state monitor, the service the actor runs in,
 * the device's state (Language) and its permissions. app.delegate.DefaultDelegate builds them for the application.
 */
public interface PresenterDelegate {
    Object createActor();

    CommClient connectionController();

    ConnectionManager connectionManager();

    PingScheduler pingScheduler();

    StateMonitor stateMonitor();

    Object service();

    Language language();

    /** The device's runtime permissions (platform.ContextPermissions on Android). */
    PermissionManager permissionManager();
}
