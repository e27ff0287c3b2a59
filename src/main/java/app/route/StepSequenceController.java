/*
 * Runs a pickup step and then a destination step as one TripStep. Both steps report states through
 * one consumer to the presenter. activeStep decides which step provides the action type and index.
 * updateState, run after each onNext, recomputes the toolbar flag and which input is focused, and
 * calls onFinished once the route is complete. The two map methods merge both steps' intent
 * streams with per-item side effects. start subscribes to stepEvents, and dispose releases both
 * steps and that subscription.
 */
package app.route;

import java.util.function.Consumer;

import callbacks.StepCallback;
import app.geo.util.Pair2;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import mvp.ViewIntent;
import location.PointType;
import app.refresh.DriverSearchStream;
import app.rxcache.StopSignal;
import steps.DestinationResultConsumer;
import session.OrderState;

public final class StepSequenceController implements TripStep {
    public final DestinationStep destinationStep;
    public final PickupStep pickupStep;
    public final Runnable onFinished;
    /**
     * Shared by both steps and by updateState, so every state change reaches the presenter in the
     * order it is emitted.
     */
    public final Consumer<OrderState> onStateChanged;
    /**
     * Holds only the stepEvents subscription made in start.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final DriverSearchStream dataSource;
    /**
     * Decides which step supplies getIndex and getActionType. The constructor and updateState
     * switch it.
     */
    public TripStepBase activeStep;

    public StepSequenceController(StateDelegateConsumer stateConsumer, DriverSearchStream dataSource, ProceedRunnable callable) {
        this.onFinished = callable;
        this.onStateChanged = stateConsumer;
        this.dataSource = dataSource;
        // The pickup callback goes in the third argument with null fourth, which is the reverse of
        // the lone PickupStep in RoutePresenter.
        this.pickupStep = new PickupStep(stateConsumer, dataSource, new StepCallback(4, this), null);
        this.destinationStep = new DestinationStep(stateConsumer, dataSource, new app.callbacks.CallbackRunnable(23, this));
        // With a pickup already set, editing starts at the destination.
        if (this.pickupStep.hasStep()) {
            this.activeStep = this.destinationStep;
            this.destinationStep.destinationSubject.onNext(StopSignal.INSTANCE);
            return;
        }
        this.activeStep = this.pickupStep;
        // As with the destination above, the active step's subject is sent StopSignal.INSTANCE.
        this.pickupStep.pickupSubject.onNext(StopSignal.INSTANCE);
    }

    @Override // app.route.TripStep
    public final void start() {
        this.pickupStep.start();
        this.destinationStep.start();
        // Step events go to StepStateConsumer kind 1 for as long as this controller lives.
        Disposable subscribe = this.dataSource.stepEvents.subscribe(new StepStateConsumer(this, 1));
        this.disposables.add(subscribe);
    }

    @Override // app.route.TripStep
    public final OrderState.InputState getDestinationState() {
        boolean hasStep = this.pickupStep.hasStep();
        DestinationStep destinationStep = this.destinationStep;
        boolean hasDestination = destinationStep.hasStep();
        boolean noAutoAdvance = !destinationStep.autoAdvance;
        // The second flag is true only with autoAdvance on, a pickup present and no destination
        // yet. With autoAdvance on and a destination present, the result is (true, false).
        boolean editable = !noAutoAdvance && hasStep && !hasDestination;
        return new OrderState.InputState(!noAutoAdvance, editable);
    }

    @Override // app.route.TripStep
    public final void onNext() {
        // Both steps are told first, so updateState reads their new state.
        this.pickupStep.onNext();
        this.destinationStep.notifyCompleted();
        updateState();
    }

    @Override // app.route.TripStep
    public final Observable<Pair2<String, PointType>> mapGeocodeResults(Observable<? extends ViewIntent> intents) {
        Observable mapGeocodeResults = this.pickupStep.mapGeocodeResults(intents);
        StepStateConsumer stepStateConsumer = new StepStateConsumer(this, 0);
        io.reactivex.rxjava3.functions.Consumer noOpConsumer = Functions.emptyConsumer();
        io.reactivex.rxjava3.functions.Action noOpAction = Functions.EMPTY_ACTION;
        // Each pickup result is also passed to StepStateConsumer kind 0. Errors and completion
        // pass through unchanged.
        io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach pickupStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach<>(mapGeocodeResults, stepStateConsumer, noOpConsumer, noOpAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        Observable mapGeocodeResults2 = this.destinationStep.mapGeocodeResults(intents);
        StepFallbackConsumer stepFallbackConsumer = new StepFallbackConsumer(this, 0);
        mapGeocodeResults2.getClass();
        // Destination results get StepFallbackConsumer kind 0 in the same way, and both streams
        // are merged.
        return Observable.merge(pickupStream, new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach<>(mapGeocodeResults2, stepFallbackConsumer, noOpConsumer, noOpAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION));
    }

    @Override // app.route.TripStep
    public final Observable<PointType> mapDestinationSelection(Observable<? extends ViewIntent> intents) {
        Observable mapDestinationSelection = this.pickupStep.mapDestinationSelection(intents);
        StepFallbackConsumer stepFallbackConsumer = new StepFallbackConsumer(this, 1);
        io.reactivex.rxjava3.functions.Consumer noOpConsumer = Functions.emptyConsumer();
        io.reactivex.rxjava3.functions.Action noOpAction = Functions.EMPTY_ACTION;
        mapDestinationSelection.getClass();
        // Here pickup selections go to StepFallbackConsumer kind 1 and destination selections to
        // DestinationResultConsumer(11).
        io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach pickupStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach<>(mapDestinationSelection, stepFallbackConsumer, noOpConsumer, noOpAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        Observable mapDestinationSelection2 = this.destinationStep.mapDestinationSelection(intents);
        DestinationResultConsumer resultConsumer = new DestinationResultConsumer(11, this);
        mapDestinationSelection2.getClass();
        return Observable.merge(pickupStream, new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach<>(mapDestinationSelection2, resultConsumer, noOpConsumer, noOpAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION));
    }

    public final void updateState() {
        OrderState.Action kindName = OrderState.Action.SHOW_TOOLBAR_ACTION;
        PickupStep pickupStep = this.pickupStep;
        DestinationStep destinationStep = this.destinationStep;
        // The toolbar action is shown only when pickup is set and present, and the destination is
        // present or autoAdvance is off.
        OrderState orderState = new OrderState(kindName, Boolean.valueOf(pickupStep.pickupSet && pickupStep.hasStep() && (destinationStep.hasStep() || !destinationStep.autoAdvance)));
        Consumer<OrderState> consumer = this.onStateChanged;
        consumer.accept(orderState);
        boolean hasStep = pickupStep.hasStep();
        boolean hasStep2 = destinationStep.hasStep();
        boolean noAutoAdvance = !destinationStep.autoAdvance;
        OrderState.Action setDestinationState = OrderState.Action.SET_DESTINATION_STATE;
        StopSignal stopSignal = StopSignal.INSTANCE;
        // Pickup is refocused when a destination exists without a pickup, or whenever autoAdvance
        // is off. With both present and autoAdvance on, or neither present, activeStep stays as it
        // was.
        if ((!hasStep && hasStep2) || noAutoAdvance) {
            OrderState.Action setPickupState = OrderState.Action.SET_PICKUP_STATE;
            OrderState.InputState pickupState = new OrderState.InputState(true, true);
            consumer.accept(new OrderState(setPickupState, pickupState));
            this.activeStep = pickupStep;
            pickupStep.pickupSubject.onNext(stopSignal);
        } else if (hasStep && !hasStep2) {
            OrderState.InputState destinationState = getDestinationState();
            consumer.accept(new OrderState(setDestinationState, destinationState));
            this.activeStep = destinationStep;
            destinationStep.destinationSubject.onNext(stopSignal);
        }
        // With autoAdvance off the destination state is emitted as well, after the pickup state.
        if (noAutoAdvance) {
            OrderState.InputState destinationState2 = getDestinationState();
            consumer.accept(new OrderState(setDestinationState, destinationState2));
        }
        Runnable runnable = this.onFinished;
        if (runnable != null) {
            boolean pickupSet = pickupStep.pickupSet;
            // Finishes when pickup is present and set and the destination exists, or autoAdvance
            // is off. For example, a set pickup with autoAdvance off refocuses pickup and then
            // finishes.
            if (hasStep && (hasStep2 || noAutoAdvance) && pickupSet) {
                runnable.run();
            }
        }
    }

    @Override // app.route.TripStep
    public final void dispose() {
        this.pickupStep.dispose();
        this.destinationStep.dispose();
        this.disposables.dispose();
    }

    @Override // app.route.TripStep
    public final OrderState.InputState getPickupState() {
        boolean hasStep = this.pickupStep.hasStep();
        // The second flag is true only while there is no pickup yet.
        return new OrderState.InputState(true, !hasStep);
    }

    @Override // app.route.TripStep
    public final OrderState.Action getActionType() {
        // Delegated so the presenter inserts and emits for whichever step is active now.
        return this.activeStep.getActionType();
    }

    @Override // app.route.TripStep
    public final int getIndex() {
        return this.activeStep.getIndex();
    }
}
