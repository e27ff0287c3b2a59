/*
 * Its constructor publishes the stored waypoint of the step's slot through the UI consumer. It
 * also subscribes to waypointChanges, mapped through an IndexedFunction into an IndexedConsumer.
 * That subscription is kept apart from the disposables that subclasses fill in start, and dispose
 * ends both. The constructor calls the overridable getIndex and getActionType, so those overrides
 * run before subclass fields are assigned. They may rely only on stepData, which is set just
 * before the calls, or on constants.
 */
package app.route;

import app.dispatch.IndexedConsumer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.function.Consumer;

import mapping.IndexedFunction;

import app.rx.RxUtils;

import app.refresh.DriverSearchStream;

import session.OrderState;

import route.model.RouteItem;
import route.model.RouteController;

/**
 * Shared base for steps bound to one slot of the route list (context.gateway), chosen by getIndex().
 */
public abstract class TripStepBase implements TripStep {
    /**
     * The route list from context.gateway, read and changed by every step built on the same
     * context.
     */
    public final RouteController stepData;
    public final Consumer<OrderState> uiConsumer;
    public final Disposable dataSubscription;
    public final DriverSearchStream context;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public TripStepBase(Consumer<OrderState> uiConsumer, DriverSearchStream context) {
        this.uiConsumer = uiConsumer;
        this.context = context;
        this.stepData = context.gateway;

        // Publish the waypoint already stored for this step, if there is one.
        if (stepData.getItemCount() > getIndex()) {
            RouteItem item = stepData.getItem(getIndex());
            OrderState existingState = new OrderState(getActionType(), item);
            uiConsumer.accept(existingState);
        }

        IndexedFunction updateMapper = new IndexedFunction(11, this);
        io.reactivex.rxjava3.subjects.PublishSubject routeStream = context.waypointChanges;
        ObservableMap mappedStream = new ObservableMap(routeStream, updateMapper);
        IndexedConsumer consumer = new IndexedConsumer(25, this);
        // Held in its own field and disposed separately in dispose.
        dataSubscription = mappedStream.subscribe(consumer);
    }

    public final boolean hasStep() {
        // The bounds check comes before getItem. For example, with 2 items, index 1 returns
        // whether item 1 has a location, and index 2 returns false.
        if (stepData.getItemCount() > getIndex()) {
            RouteItem item = stepData.getItem(getIndex());
            return item.getLocation() != null;
        }
        return false;
    }

    @Override
    public final void dispose() {
        RxUtils.disposeSafely(dataSubscription);
        // Disposes every subscription a subclass added in start.
        disposables.clear();
    }
}
