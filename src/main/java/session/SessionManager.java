package session;

/**
 * The analytics client's session: a check with the installation id starts a new session when the
 * id changed or the last session has been idle longer than the timeout.
 */
public final class SessionManager {
    public static final SessionManager INSTANCE = new SessionManager();
    /** Thirty minutes without a check end a session. */
    static final long SESSION_TIMEOUT_MS = 30L * 60L * 1000L;

    /** True while a session check is queued or running, so a second one is not queued. */
    public static volatile boolean isCheckingSession;

    private String installationId;
    private long lastCheckMs;
    private int sessionCount;

    private SessionManager() {
    }

    /** Checks the session for the installation id; returns true if a new session was started. */
    public synchronized boolean checkSession(String id) {
        long now = System.currentTimeMillis();
        boolean started = installationId == null || !installationId.equals(id)
                || now - lastCheckMs > SESSION_TIMEOUT_MS;
        if (started) {
            installationId = id;
            sessionCount++;
        }
        lastCheckMs = now;
        return started;
    }

    public synchronized int getSessionCount() {
        return sessionCount;
    }
}
