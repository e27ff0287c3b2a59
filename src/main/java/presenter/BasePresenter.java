package presenter;

import app.mvp.Action;
import app.mvp.ActionProcessor;
import app.mvp.Intent2;
import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;
import di.RouteComponent;
import mvp.IntentStream;

/**
 * The base of the screens whose view side is a model (M: the route screen's RouteModel) rather
 * than a view presenter: the model takes the screen's states (ActionProcessor.dispatch) and gives
 * its intents (intents), which come to onAction. Everything else is PaymentScreen's.
 */
public abstract class BasePresenter<M> extends PaymentScreen<OrderState, WalletAction, MvpPresenter> {

    /** Why the screen closed, as its opener reads it. */
    public enum CloseReason {
        /** The user went back: the opener keeps what it had. */
        BACK
    }

    /** Set before close(); null for an ordinary close. */
    public CloseReason closeReason;
    /** The screen's view side; set when the screen is injected (onInject). */
    public M model;
    /** The model's intents, from onEnter on. */
    public IntentStream intents;
    /** The screen's reducer of its states (mvi.DefaultReducer); set in the constructor. */
    public Object reducer;

    public BasePresenter(ProcessorRegistry<OrderState, WalletAction> registry) {
        super(registry);
    }

    /** Takes the screen's component before onEnter: the screens build their model here. */
    public void onInject(RouteComponent injection) {
    }

    /** The screens' handler of their model's intents. */
    public void onAction(Intent2 action) {
        super.handleAction(action);
    }

    @Override
    public final void handleAction(Intent2 action) {
        onAction(action);
    }

    @Override
    public void attachView() {
        ActionProcessor processor = (ActionProcessor) model;
        intents = processor::getIntents;
        disposables.add(intents.getIntents().subscribe(action -> handleAction((Intent2) action)));
        flushPendingStates();
        onViewAttached();
    }

    @Override
    public boolean canDeliver() {
        return model != null && intents != null;
    }

    @Override
    public void deliver(Action action) {
        ((ActionProcessor) model).dispatch(action);
    }
}
