package app.session;

import app.comms.CommClient;
import domain.Preferences;
import storage.KeyValueStore;

import java.util.function.Supplier;

/**
 * What the session's flows and plugins reach of the app: the client of the server connection
 * (app.startup.LaunchFlow restarts it on new server addresses) and the key-value store over the
 * session's preferences (none when the session has no preferences).
 */
public final class SessionServices {
    public final CommClient socketManager;
    public final Supplier<KeyValueStore> keyValueStoreProvider;
    /** The server addresses the session was last pointed at (LaunchFlow applies them on resume). */
    public final Supplier<session.SessionRepository> sessionRepository;
    /** Brings the session in line with the server (app.dispatch.TaskRunnable kind 8); SessionProcessor sets it. */
    public sync.SyncService sync;

    public SessionServices(CommClient socketManager, Preferences preferences) {
        this.socketManager = socketManager;
        this.keyValueStoreProvider = () -> preferences != null ? new KeyValueStore(preferences) : null;
        this.sessionRepository = () -> new session.SessionRepository(preferences);
    }
}
