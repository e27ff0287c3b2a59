/*
 * Tracks the orders that are in progress and shows this plugin on the session view while any of
 * them is, hiding it once none remain. attach registers a visibility listener, fills the set from
 * the current orders and subscribes to three state streams; detach reverses all of this. Every
 * show or hide passes through setActiveState, so a call that repeats the stored flags does
 * nothing.
 */
package app.orders.active;

import app.api2.RideState;
import app.callbacks2.CallbackDispatcher;
import app.directions.OrderStateSets;
import app.filters.FilterConsumer;
import app.handlers.OrderEventConsumer;
import app.order.OrderRepository;
import app.order.OrderState;
import app.order.WalletAction;
import app.payment2.MessageRegistry;
import app.presenter2.PresenterPlugin;
import app.session.SessionProcessor;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashSet;
import java.util.Iterator;

public final class ActiveOrdersPresenter implements PresenterPlugin<OrderState, WalletAction> {

    public final HashSet activeOrders = new HashSet();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final SubscriptionToggleListener listener = new SubscriptionToggleListener(this);
    public SessionProcessor<OrderState, WalletAction> view;
    public boolean active = false;
    public boolean sortAscending;

    @Override
    public final void detach(SessionProcessor<OrderState, WalletAction> sessionProcessor) {
        // view is set to null last because setActiveState may still call view.hidePlugin when the
        // plugin was shown.
        sessionProcessor.visibilityListeners.remove(this.listener);
        this.disposables.clear();
        setActiveState(false, this.sortAscending);
        this.activeOrders.clear();
        this.view = null;
    }

    @Override
    public final void attach(SessionProcessor<OrderState, WalletAction> sessionProcessor) {
        this.view = sessionProcessor;
        HashSet hashSet = sessionProcessor.visibilityListeners;
        SubscriptionToggleListener subscriptionToggleListener = this.listener;
        // HashSet.add returns false for a listener that is already registered, so the current
        // visibility is pushed only on first registration.
        if (hashSet.add(subscriptionToggleListener)) {
            subscriptionToggleListener.onVisibilityChanged(sessionProcessor.visibility.visible);
        }
        OrderState state = sessionProcessor.state;
        Iterator<OrderRepository> iterator = state.orders.iterator();
        while (true) {
            // the iterator keeps its has-next state in a field
            MessageRegistry.MessageIterator it = (MessageRegistry.MessageIterator) iterator;
            if (!it.hasNextValue) {
                break;
            }
            trackOrder((OrderRepository) it.next());
        }
        OrderEventConsumer ordersVisibilityConsumer = new OrderEventConsumer(6, this);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(21, this);
        FilterConsumer filterConsumer = new FilterConsumer(21, this);
        Disposable[] subscriptions = new Disposable[]{
                state.screenEvents.subscribe(callbackDispatcher),
                state.orderUpdates.subscribe(ordersVisibilityConsumer),
                state.filterChanges.subscribe(filterConsumer)
        };
        // Keeping the subscriptions here lets detach stop all three with one clear call.
        this.disposables.addAll(subscriptions);
    }

    public final void trackOrder(OrderRepository order) {
        RideState state = order.getStatus();
        boolean isInProgress = OrderStateSets.isInProgress(state);
        boolean isFinishing = OrderStateSets.isFinishing(state);
        // Example: with orders A and B tracked, A leaving the in-progress states removes A, but
        // the plugin stays shown because B remains.
        if (isInProgress && !isFinishing) {
            this.activeOrders.add(order);
            setActiveState(true, this.sortAscending);
        } else {
            this.activeOrders.remove(order);
            if (this.activeOrders.isEmpty()) {
                setActiveState(false, this.sortAscending);
            }
        }
    }

    public final void setActiveState(boolean active, boolean sortAscending) {
        boolean currentActive = this.active;
        // Turning or staying active calls showPlugin with the new second flag. Turning inactive
        // calls hidePlugin only if the plugin was active, so a change of the second flag while
        // inactive is only recorded.
        if (currentActive != active || this.sortAscending != sortAscending) {
            this.active = active;
            this.sortAscending = sortAscending;
            if (active) {
                view.showPlugin(this, sortAscending);
            } else if (currentActive) {
                view.hidePlugin(this);
            }
        }
    }
}
