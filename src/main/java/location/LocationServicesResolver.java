package location;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Asks the view to resolve the device's location settings (turn location services on, or grant
 * the permission) and hands the view's answer back to the session's event stream. Built on the
 * session's states, actions and events (LocationPresenter).
 */
public final class LocationServicesResolver {

    /** What the view must ask the passenger for. */
    public static final class Request {
        /** True: the location permission; false: turning location services on. */
        public final boolean permission;

        public Request(boolean permission) {
            this.permission = permission;
        }
    }

    /** The passenger's answer to a request. */
    public static final class Result {
        public final Request request;
        public final boolean resolved;

        public Result(Request request, boolean resolved) {
            this.request = request;
            this.resolved = resolved;
        }
    }

    public final Observable<?> states;
    public final Consumer<Object> actions;
    public final Observer<Object> events;
    /** The last answer received; null before the first. */
    public Result lastResult;

    public LocationServicesResolver(Observable<?> states, Consumer<Object> actions, Observer<Object> events) {
        this.states = states;
        this.actions = actions;
        this.events = events;
    }

    /** Keeps the view's answer and passes it on to the session's events. */
    public void handleResult(Result result) {
        lastResult = result;
        events.onNext(result);
    }
}
