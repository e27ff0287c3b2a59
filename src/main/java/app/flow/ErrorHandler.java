package app.flow;

import app.order.OrderRepository;
import app.presenter.BasePresenter;
import app.presenter2.Transition;
import logging.Logger;

/**
 * What a flow's screen does when the app comes back in a given state (app.comms.ObjectFactory kind
 * 16): appState is that state's code (1 to 5, see text.TextBuilders.ordinal); the first only sets
 * the transition, the next three open the welcome, card payment or trip-complete screen on the
 * parent's registry for the order, the fifth leaves the parent's flow. current is the screen
 * opened last (null when none was).
 */
public final class ErrorHandler {
    public final Logger log = Logger.forClass(ErrorHandler.class);
    public final BasePresenter parent;
    public final int appState;
    public final OrderRepository orderFlow;
    public Transition.Direction transition;
    public BasePresenter current;

    public ErrorHandler(BasePresenter parent, int appState, OrderRepository orderFlow) {
        this.parent = parent;
        this.appState = appState;
        this.orderFlow = orderFlow;
    }
}
