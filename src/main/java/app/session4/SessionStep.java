package app.session4;

/** One setup step of the session, by its type. */
public final class SessionStep {
    public final SessionStepType type;

    public SessionStep(SessionStepType type) {
        this.type = type;
    }
}
