/*
 * Configures the shared list presenter for orders by supplying what the base class asks for: the
 * plugin list, the OrderState, the list model, the extras and the adapter.
 */
package app.orders2;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Arrays;
import java.util.List;

import app.core.CoreServices;
import app.geo.util.AppendedList;
import app.ordercallbacks.OrderListCallbacks;
import app.orderinput.OrderListInput;
import app.orderlist.OrderListModel;
import app.order.OrderState;
import app.order.WalletAction;
import app.orders.active.ActiveOrdersPresenter;
import app.orders.active.FinishedOrdersCleaner;
import app.orders.extras.OrderListExtras;
import app.presenter2.LocationBasePresenter;
import app.presenter2.PresenterPlugin;
import ride.flow.FunctionalAdapter;

import app.orderlist.BasePresenter;

public final class OrderListPresenter extends BasePresenter<OrderState, WalletAction> {

    /**
     * Each construction makes new ActiveOrdersPresenter and FinishedOrdersCleaner instances. With
     * no extra presenters the list holds just those two; otherwise the extra presenters come
     * first.
     */
    public OrderListPresenter(
            CoreServices dependencies,
            OrderListInput input,
            List extraPresenters,
            OrderListCallbacks callbacks
    ) {
        // the built-in plugins are appended to the given ones
        super(dependencies, input, extraPresenters.isEmpty() ? Arrays.asList(new PresenterPlugin[]{new ActiveOrdersPresenter(), new FinishedOrdersCleaner()}) : new AppendedList(extraPresenters, new PresenterPlugin[]{new ActiveOrdersPresenter(), new FinishedOrdersCleaner()}), callbacks);
    }

    @Override
    public final FunctionalAdapter createAdapter() {
        return new FunctionalAdapter(15);
    }

    /**
     * The given scheduler is handed straight to the new OrderState.
     */
    @Override
    public final OrderState createState(Scheduler serviceTypeRepository) {
        return new OrderState(serviceTypeRepository);
    }

    /**
     * The argument must be the OrderState built by createState, since it is cast in order to read
     * its listState.
     */
    @Override
    public final OrderListModel createListModel(LocationBasePresenter brandingViewProvider) {
        return new OrderListModel(((OrderState) brandingViewProvider).listState);
    }

    @Override
    public final OrderListExtras createExtras() {
        return new OrderListExtras();
    }
}
