/*
 * Route step for the destination, the last waypoint of the route list. Slot binding comes from
 * TripStepBase, whose constructor calls getIndex and getActionType to publish any stored waypoint.
 * start subscribes to order updates into the shared disposables that dispose clears.
 * mapDestinationSelection filters view intents, merges them with destinationSubject, runs a
 * listener on each item and maps the result to a PointType. onNext goes through notifyCompleted,
 * which runs the optional completion callback. The locked and autoAdvance flags shape the input
 * state, and other route classes read autoAdvance as well.
 */
package app.route;


import app.concurrent.SwitchingCallback;

import handlers.UpdateHandler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

import listeners.StepEventListener;

import location.PointType;

import mvp.ViewIntent;

import app.payment.MultiFunction;

import app.refresh.DriverSearchStream;
import app.refresh.OrderFunctions;

import session.OrderState;

import app.geo.util.Pair2;

public class DestinationStep extends TripStepBase {
    /**
     * Second source merged into mapDestinationSelection, so code can emit a selection without any
     * view intent.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject destinationSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    /**
     * StepFallbackConsumer reads this flag. When it is false, a result there activates the pickup
     * step instead of this one. ToolbarActionStep also uses it to decide on its button and on
     * advancing.
     */
    public boolean autoAdvance = true;
    /**
     * When true, the destination field is neither editable nor focused.
     */
    public boolean locked = false;
    public final Runnable onComplete;

    public DestinationStep(StateDelegateConsumer stateConsumer,
                           DriverSearchStream searchStream,
                           Runnable onComplete) {
        super(stateConsumer, searchStream);
        this.onComplete = onComplete;
    }

    @Override
    public final void start() {
        UpdateHandler wrapCallback = new UpdateHandler(12, this);
        Disposable subscription = context.orderUpdates.subscribe(wrapCallback);
        // Kept in disposables so that dispose() ends this subscription together with the rest.
        disposables.addAll(subscription);
    }

    @Override
    public final Observable<PointType> mapDestinationSelection(Observable<? extends ViewIntent> source) {
        SwitchingCallback pairFnMarkManual = new SwitchingCallback(20);
        // Each view intent must pass two filters in turn before it counts as a destination
        // selection.
        ObservableFilter mapped = new ObservableFilter(source, pairFnMarkManual);

        MultiFunction boolFn = new MultiFunction(8);
        ObservableFilter boolMapped = new ObservableFilter(mapped, boolFn);

        Observable merged = Observable.merge(boolMapped, destinationSubject);

        StepEventListener pickupFallback = new StepEventListener(9, this);
        io.reactivex.rxjava3.functions.Consumer onNext = Functions.emptyConsumer();
        io.reactivex.rxjava3.functions.Action onComplete = Functions.EMPTY_ACTION;
        // The listener is passed as the item hook of ObservableDoOnEach, so it sees every item,
        // whether from the view or from destinationSubject, before mapping. The error, completion
        // and after-termination hooks do nothing.
        Object onErrorReturn = new ObservableDoOnEach(merged, pickupFallback, onNext, onComplete, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);

        SwitchingCallback extractLocation = new SwitchingCallback(21);
        return ((Observable) onErrorReturn).map(extractLocation);
    }

    @Override
    public OrderState.InputState getDestinationState() {
        boolean editable = !locked;
        // Focus is requested only when the field is unlocked and the slot has no location yet. For
        // example, unlocked with an empty destination gives (true, true), and once a location is
        // set it gives (true, false).
        boolean focus = !locked && !hasStep();
        return new OrderState.InputState(editable, focus);
    }

    @Override
    public final OrderState.InputState getPickupState() {
        // The pickup field is read-only and unfocused during this step.
        return new OrderState.InputState(false, false);
    }

    @Override
    public void onNext() {
        // Goes through notifyCompleted so that ToolbarActionStep's override also publishes its
        // toolbar state.
        notifyCompleted();
    }

    @Override
    public final OrderState.Action getActionType() {
        return OrderState.Action.SET_DESTINATION_VALUE;
    }

    @Override
    public final Observable<Pair2<String, PointType>> mapGeocodeResults(Observable<? extends ViewIntent> source) {
        MultiFunction locationFn = new MultiFunction(9);
        Observable mapped = source.filter(locationFn);
        OrderFunctions labelFn = new OrderFunctions(28);
        return mapped.map(labelFn);
    }

    @Override
    public final int getIndex() {
        // With more than two waypoints the destination is the last one.
        if (stepData.getItemCount() > 2) {
            return stepData.getItemCount() - 1;
        }
        // With one or two items the destination is slot 1. For example, 3 items give index 2, 2
        // items give 1, and an empty list still gives 1.
        return 1;
    }

    public void notifyCompleted() {
        // The callback may be null; ToolbarActionStep passes null here.
        if (onComplete != null) {
            onComplete.run();
        }
    }
}
