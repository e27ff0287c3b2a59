package session;

/** Starts the analytics client's session check once the client is set up. */
public final class SessionTrigger {
    private SessionTrigger() {
    }

    /** Sets up the client without logging and starts its session check. */
    public interface Listener {
        void initializeSdkNoLogging();
    }
}
