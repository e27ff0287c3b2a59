package model;

import actions.RouteAction;
import app.context.ScreenContext;
import app.mvp.Action;
import app.mvp.ActionProcessor;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The route editing screen's view side (app.route.RoutePresenter, presenter.BasePresenter): it
 * keeps what the screen last sent under each action type, and sends the view's input back to the
 * screen as RouteActions. Its navigation button describes itself with the context's back text.
 */
public final class RouteModel implements ActionProcessor<Action, RouteAction> {
    public final ScreenContext context;
    /** The last payload the screen sent under each action type, in the order they came. */
    public final Map<Object, Object> shown = new LinkedHashMap<>();
    public final PublishSubject<RouteAction> intents = PublishSubject.create();

    public RouteModel(ScreenContext context) {
        this.context = context;
    }

    @Override
    public Observable<RouteAction> getIntents() {
        return intents;
    }

    @Override
    public void dispatch(Action action) {
        shown.put(action.type, action.payload);
    }

    /** The view reports one of its events (a button, a field's change, a suggestion picked). */
    public void send(RouteAction.Type type, Object payload) {
        intents.onNext(new RouteAction(type, payload));
    }

    /** What the view's navigation button says. */
    public String getBackText() {
        return context.getBackText();
    }
}
