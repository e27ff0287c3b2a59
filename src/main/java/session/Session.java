package session;

/** The signed-in session as the payment screen reads it: its state (a sessionstate.SessionState). */
public final class Session {
    public final Object state;

    public Session(Object state) {
        this.state = state;
    }
}
