/*
 * Builds the ride-state order stream: it combines the loader's data stream with the choice state's
 * value and then with route changes, and separately combines the loader's state stream with the
 * choice state's names. Both results go to start together with finishDispatcher. The class also
 * exposes its PublishSubject through StateSubjectHolder.
 */
package app.ridestate;

import io.reactivex.rxjava3.core.Observable;

import app.order.OrderState;

import mappers.Combiners;

import app.api2.RideRequest;

import app.dispatch2.PresenterOptions;

import app.route.StepMappers;

import merge.MergeFunctions;

import app.refresh.CreateOrderStream;
import app.refresh.SwipeRefreshLoader;

import app.state.ChoiceState;

public final class RideStatePresenter extends CreateOrderStream<RequirementState> implements StateSubjectHolder {
    public final io.reactivex.rxjava3.subjects.PublishSubject stateSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    public final OrderState eventBus;
    public RideRequest pendingRequest;

    public RideStatePresenter(SwipeRefreshLoader presenterStream, ChoiceState screenStateStream, Observable routeChanges, OrderState eventBus, PresenterOptions finishDispatcher) {
        super();
        this.eventBus = eventBus;

        // combineLatest emits only after every input has emitted once, so nothing reaches start
        // until data, a choice value and a route change have all arrived.
        Observable disruptionIdFlowable = Observable.combineLatest(presenterStream.dataStream, screenStateStream.observeValue(), new Combiners(7));
        Observable flowable = Observable.combineLatest(disruptionIdFlowable, routeChanges, new Combiners(16));
        Observable loadingUseCase = presenterStream.stateStream;
        Observable showRemoveContinueOption = Observable.combineLatest(loadingUseCase, screenStateStream.observeStateNames(), new MergeFunctions(19));
        start(flowable, showRemoveContinueOption, finishDispatcher);
    }

    @Override
    public final io.reactivex.rxjava3.subjects.PublishSubject getStateSubject() {
        return stateSubject;
    }
}
