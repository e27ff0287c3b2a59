package model;

import app.context.ScreenContext;
import app.mvp.Action;
import app.mvp.ActionProcessor;
import app.mvp.Intent2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The route screen's view side (app.route.RoutePresenter builds it in onInject): it keeps the
 * last state the screen sent for each kind of state (dispatch), tells its view of each new one
 * (updates), and hands the screen the intents its view sends (send, getIntents). Its texts follow
 * the screen's context.
 */
public final class RouteModel implements ActionProcessor<Action, Intent2> {
    public final ScreenContext context;
    /** The last value of each kind of state, by the state's type. */
    public final Map<Object, Object> states = new LinkedHashMap<>();
    /** Each state as it comes, for the view. */
    public final PublishSubject<Action> updates = PublishSubject.create();
    /** The view's intents, for the screen. */
    public final PublishSubject<Intent2> intents = PublishSubject.create();

    public RouteModel(ScreenContext context) {
        this.context = context;
    }

    /** The back button's description, in the screen's language. */
    public String backText() {
        return context.getBackText();
    }

    @Override
    public Observable<Intent2> getIntents() {
        return intents;
    }

    @Override
    public void dispatch(Action action) {
        states.put(action.type, action.payload);
        updates.onNext(action);
    }

    /** The last value of the kind of state, or null when none came yet. */
    public Object state(Object type) {
        return states.get(type);
    }

    /** An intent of the view (a tap, a text typed) for the screen. */
    public void send(Intent2 intent) {
        intents.onNext(intent);
    }
}
