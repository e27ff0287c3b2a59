package app.state;

/**
 * The state of one session: a new one is made each time a session starts
 * (ActorFactory.createState) and dropped when it stops.
 */
public final class PresenterState {
}
