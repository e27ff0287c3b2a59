package app.controller;

import app.dispatch3.ConnectionManager;
import app.presenter2.ChildManager;
import app.presenter2.Transition;
import app.session.ProcessorRegistry;
import io.reactivex.rxjava3.core.Completable;

/**
 * A flow opened over another one (the sign-in flow over LaunchFlow): it follows the session's
 * authentication events and tells its listener when the user signed in, signed out, changed
 * profile or gave up.
 */
public abstract class ChildController<TActor, TChildManager extends ChildManager> extends Controller {
    /** What the parent does when the child's flow reaches an end. */
    public interface Listener {
        void onSignedIn();

        void onSignedOut();

        Completable reloadSession();

        Completable resetSession();

        void onProfileChanged();

        void onCancelled();
    }

    public final Listener listener;
    /** The server's session the child signs in to; the parent updates it on each new one. */
    public String sessionId;
    /** How the child's screen leaves when it is closed. */
    public Transition.Direction direction = Transition.Direction.DEFAULT_SYSTEM;

    public ChildController(ProcessorRegistry processorRegistry, Listener listener) {
        super(processorRegistry);
        this.listener = listener;
    }

    @Override
    public Transition.Direction getLayoutDirection() {
        return direction;
    }

    /** Follows the session: a completed sign-in or a sign-out ends the child's flow. */
    public void onAuthEvent(ConnectionManager.AuthEvent event) {
        trace("onAuthEvent " + event);
        switch (event) {
            case SignedIn:
                listener.onSignedIn();
                break;
            case LoggedOut:
                listener.onSignedOut();
                break;
            default:
                break;
        }
    }

    /** Closes the child's screen (in direction) and gives back its share of the session. */
    public void close() {
        dismiss();
    }
}
