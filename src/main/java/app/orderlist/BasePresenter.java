package app.orderlist;

import app.core.CoreServices;
import app.ordercallbacks.OrderListCallbacks;
import app.orderinput.OrderListInput;
import app.orders.extras.OrderListExtras;
import app.presenter2.ChildManager;
import app.presenter2.LocationBasePresenter;
import ride.flow.FunctionalAdapter;

import java.util.List;

/**
 * The base of a list screen's actor factory (app.orders2.OrderListPresenter): an
 * mvp.BasePresenter over the core services (navigator, child manager, delegate) with the given
 * plugins, whose subclass says how its state, list model, extras and item adapter are built.
 * start builds them on the input's scheduler and hands them to the callbacks.
 */
public abstract class BasePresenter<TActor extends LocationBasePresenter, TChildManager extends ChildManager>
        extends mvp.BasePresenter<TActor, TChildManager> {
    public final CoreServices services;
    public final OrderListInput input;
    public final OrderListCallbacks callbacks;
    public TActor state;
    public OrderListModel listModel;
    public FunctionalAdapter adapter;

    public BasePresenter(CoreServices services, OrderListInput input, List plugins, OrderListCallbacks callbacks) {
        super(services.navigator, services.childManager, plugins, services.delegate);
        this.services = services;
        this.input = input;
        this.callbacks = callbacks;
    }

    public abstract FunctionalAdapter createAdapter();

    public abstract TActor createState(io.reactivex.rxjava3.core.Scheduler scheduler);

    public abstract OrderListModel createListModel(LocationBasePresenter state);

    public abstract OrderListExtras createExtras();

    /** Builds the list's state, model, extras and adapter, and tells the callbacks; returns the state. */
    public TActor start() {
        state = createState(input.scheduler);
        listModel = createListModel(state);
        adapter = createAdapter();
        callbacks.onListCreated(state, listModel, createExtras());
        return state;
    }
}
