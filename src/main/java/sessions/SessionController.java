package sessions;

/**
 * Holds the current state of a session. ride.flow.FunctionalAdapter kind 1 emits it when it is
 * set and nothing when it is null.
 */
public final class SessionController {
    public Object state;

    public SessionController() {
    }

    public SessionController(Object state) {
        this.state = state;
    }
}
