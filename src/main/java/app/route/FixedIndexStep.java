/*
 * Route step bound to a waypoint position chosen by the caller, with the destination field
 * editable and focused and the pickup field locked. It keeps no subscriptions, so start and
 * dispose do nothing. The constructor alone publishes the stored waypoint of that slot, if it
 * exists, as a destination value. The two map methods only build filter-and-map chains over view
 * intents, and onNext hands control back through the optional callback.
 */
package app.route;


import api.OrderStateReceiver;

import app.concurrent.SwitchingCallback;

import io.reactivex.rxjava3.core.Observable;

import location.PointType;

import mvp.ViewIntent;

import app.payment.MultiFunction;

import app.refresh.DriverSearchStream;

import session.OrderState;

import app.geo.util.Pair2;

import route.model.RouteItem;

public final class FixedIndexStep implements TripStep {
    /**
     * Slot in the route list. It is not range-checked; an index at or past the item count only
     * skips the initial publish.
     */
    public final int index;
    public final Runnable onDone;

    public FixedIndexStep(OrderStateReceiver onAction,
                          DriverSearchStream context,
                          int index,
                          Runnable onDone) {
        this.index = index;
        this.onDone = onDone;

        // For example, with 3 items, index 2 publishes item 2, while index 3 publishes nothing.
        boolean hasStep = index < context.gateway.getItemCount();
        if (hasStep) {
            RouteItem waypoint = context.gateway.getItem(index);
            OrderState editState =
                    new OrderState(OrderState.Action.SET_DESTINATION_VALUE, waypoint);
            onAction.accept(editState);
        }
    }

    @Override
    public final void start() {}

    @Override
    public final void dispose() {}

    @Override
    public final OrderState.InputState getDestinationState() {
        return new OrderState.InputState(true, true);
    }

    @Override
    public final OrderState.InputState getPickupState() {
        return new OrderState.InputState(false, false);
    }

    @Override
    public final void onNext() {
        if (onDone != null) {
            onDone.run();
        }
    }

    @Override
    public final OrderState.Action getActionType() {
        return OrderState.Action.SET_DESTINATION_VALUE;
    }

    @Override
    public final Observable<Pair2<String, PointType>> mapGeocodeResults(Observable<? extends ViewIntent> source) {
        SwitchingCallback pickupLocationFn = new SwitchingCallback(24);
        Observable filtered = source.filter(pickupLocationFn);

        MultiFunction intentExtractor = new MultiFunction(14);
        filtered = filtered.map(intentExtractor);

        StepMappers pairFn = new StepMappers(3);
        // StepMappers case 3 pairs the incoming string with PointType.DESTINATION.
        return filtered.map(pairFn);
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final Observable<PointType> mapDestinationSelection(Observable<? extends ViewIntent> source) {
        SwitchingCallback manualDestinationFn = new SwitchingCallback(23);
        Observable filtered = source.filter(manualDestinationFn);

        MultiFunction destinationFn = new MultiFunction(13);
        // A second filter follows the first, so an intent must pass both checks.
        filtered = filtered.filter(destinationFn);

        StepMappers pairFn = new StepMappers(2);
        // StepMappers case 2 ignores the intent and emits PointType.DESTINATION for every intent
        // that passed.
        return filtered.map(pairFn);
    }
}
