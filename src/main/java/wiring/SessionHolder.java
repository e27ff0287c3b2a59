package wiring;

/** The session the application's component hands down to the session's filter chain. */
public final class SessionHolder {
}
