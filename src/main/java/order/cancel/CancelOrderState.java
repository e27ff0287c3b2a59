/*
 * Holds the cancel-order screen state on top of the loading view state. It has a text label whose
 * text OrderCancelPresenter switches between the allowed and denied titles, and a list binding of
 * cancellation reasons.
 */
package order.cancel;

import app.api2.CancelReasonItem;
import app.presenter3.ScreenModel;
import app.search.ValueGetter;
import app.presenter.core.PresenterHost;
import screens.ViewModel;
import mappers.SelectorFunction;

public final class CancelOrderState extends app.presenter3.LoadingViewState<OrderCancelView> {
    public final ViewModel<OrderCancelView, OrderCancelView>.Label isCancellable;
    public final ViewModel<OrderCancelView, OrderCancelView>.ListBinding<CancelReasonItem, OrderCancelView.OrderCancelViewState> cancelReasons;

    public CancelOrderState(PresenterHost<OrderCancelView> host) {
        super(host);
        SelectorFunction titleSelector = new SelectorFunction(13);
        this.isCancellable = new Label(titleSelector);
        ValueGetter reasonGetter = new ValueGetter(9);
        // The presenter replaces the reason list as a whole, and clicks on its rows feed the
        // cancel-with-reason intent.
        this.cancelReasons = new ListBinding<>(reasonGetter);
    }
}
