/*
 * Route step for the pickup point, always slot 0, with the pickup field editable and the
 * destination field locked. start builds two subscriptions from order updates. The first combines
 * a filtered, deduplicated value derived from the route with the search progress, which starts at
 * false, and feeds an IndexedConsumer. The second passes every distinct route value to a
 * StepEventListener. In the geocode chain, an empty address inserts a new item at slot 0. In the
 * selection chain, every selection publishes slot 0 as a pickup edit value. onNext marks the step
 * finished and runs onSkip only when pickupSet is true and slot 0 has a location.
 */
package app.route;

import app.concurrent.SwitchingCallback;

import app.dispatch.IndexedConsumer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

import java.util.function.Consumer;

import listeners.StepEventListener;

import location.PointType;

import mvp.ViewIntent;

import navigation.NavigationFunction;

import operators.UpdateOperator;

import app.payment.MultiFunction;

import app.refresh.DriverSearchStream;
import app.refresh.OrderFunctions;

import session.OrderState;



import callbacks.StepCallback;

import app.geo.util.Pair2;

public final class PickupStep extends TripStepBase {
    /**
     * Must be true, and slot 0 must have a location, before onNext runs onSkip.
     */
    public boolean pickupSet;
    /**
     * Set by every onNext call, whether or not onSkip runs.
     */
    public boolean finished;
    /**
     * Merged into mapDestinationSelection, so code can push a pickup selection without a view
     * intent.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject pickupSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();

    public final Runnable onPickup;
    public final Runnable onSkip;

    public PickupStep(Consumer onStateChanged,
                      DriverSearchStream context,
                      StepCallback onPickup,
                      StepCallback onSkip) {
        super(onStateChanged, context);
        this.onPickup = onPickup;
        this.onSkip = onSkip;
    }

    @Override
    public final void start() {
        DriverSearchStream searchStream = context;
        Observable locationStream = searchStream.orderUpdates
                .map(new RouteSource(searchStream, 1))
                .distinctUntilChanged();

        UpdateOperator updateOperator = new UpdateOperator();
        Observable requesting = new ObservableFilter(locationStream, updateOperator)
                .map(new NavigationFunction(14))
                .distinctUntilChanged();

        Disposable mainSub = Observable.combineLatest(requesting,
                searchStream.progress.states.map(new StepMappers(1)).startWithItem(Boolean.FALSE),
                new SwitchingCallback(22))
                .subscribe(new IndexedConsumer(26, this));

        // The same route mapping as above, subscribed separately and without the UpdateOperator
        // filter.
        Disposable routeSub = searchStream.orderUpdates
                .map(new RouteSource(searchStream, 1))
                .distinctUntilChanged()
                .subscribe(new StepEventListener(10, this));

        disposables.addAll(mainSub, routeSub);
    }

    @Override
    public final void onNext() {
        finished = true;
        if (onSkip != null) {
            // ready equals pickupSet && hasStep(). For example, pickupSet true with no location in
            // slot 0 gives false, so onSkip is not run.
            boolean ready = !pickupSet || !hasStep() ? false : true;
            if (ready) {
                onSkip.run();
            }
        }
    }

    @Override
    public final Observable<Pair2<String, PointType>> mapGeocodeResults(Observable<? extends ViewIntent> source) {
        MultiFunction commandFilter = new MultiFunction(10);
        ObservableFilter filtered = new ObservableFilter(source, commandFilter);
        Observable onErrorReturn = filtered
                .map(new OrderFunctions(29));

        StepResultConsumer pickupData = new StepResultConsumer(this, 0);
        io.reactivex.rxjava3.functions.Consumer onNext = Functions.emptyConsumer();
        io.reactivex.rxjava3.functions.Action onComplete = Functions.EMPTY_ACTION;
        // StepResultConsumer case 0 runs on each pair before it reaches the subscriber. An empty
        // label inserts a new item with null location at slot 0.
        return new ObservableDoOnEach(onErrorReturn, pickupData, onNext, onComplete, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
    }

    @Override
    public final Observable<PointType> mapDestinationSelection(Observable<? extends ViewIntent> source) {
        MultiFunction manualPickupFn = new MultiFunction(11);
        ObservableFilter filtered = new ObservableFilter(source, manualPickupFn);

        StepMappers pickupFallback = new StepMappers(0);
        // Selections from the view and from pickupSubject share one stream.
        Observable onErrorReturn = Observable.merge(new ObservableFilter(filtered, pickupFallback), pickupSubject);

        StepResultConsumer pushCallback = new StepResultConsumer(this, 1);
        io.reactivex.rxjava3.functions.Consumer onNext = Functions.emptyConsumer();
        io.reactivex.rxjava3.functions.Action onComplete = Functions.EMPTY_ACTION;
        // StepResultConsumer case 1 publishes slot 0 as SET_PICKUP_EDIT_VALUE for each selection,
        // before the location is extracted.
        Object onComplete2 = new ObservableDoOnEach(onErrorReturn, pushCallback, onNext, onComplete, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);

        MultiFunction extractLocation = new MultiFunction(12);
        return ((Observable) onComplete2).map(extractLocation);
    }

    @Override
    public final OrderState.InputState getDestinationState() {
        return new OrderState.InputState(false, false);
    }

    @Override
    public final OrderState.InputState getPickupState() {
        return new OrderState.InputState(true, true);
    }

    @Override
    public final OrderState.Action getActionType() {
        return OrderState.Action.SET_PICKUP_VALUE;
    }

    @Override
    public final int getIndex() {
        // Pickup is always the first item of the route list.
        return 0;
    }
}
