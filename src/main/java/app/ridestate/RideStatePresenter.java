package app.ridestate;

import io.reactivex.rxjava3.core.o_2;

import client.ClientContext;

import combine.Combiners;

import data.OrderRequest;

import app.dispatch2.PresenterOptions;

import app.route.StepMappers;

import merge.MergeFunctions;

import app.refresh.CreateOrderStream;
import app.refresh.SwipeRefreshLoader;

import app.state.ChoiceState;

public final class RideStatePresenter extends CreateOrderStream<RequirementState> implements StateSubjectHolder {
    /**
     * Created once per presenter and returned by getStateSubject, so every caller shares this
     * subject.
     */
    public final io.reactivex.rxjava3.subjects.d_2 stateSubject = new io.reactivex.rxjava3.subjects.d_2<>();
    public final ClientContext eventBus;
    public OrderRequest pendingRequest;

    public RideStatePresenter(SwipeRefreshLoader presenterStream, ChoiceState screenStateStream, o_2 routeChanges, ClientContext eventBus, PresenterOptions finishDispatcher) {
        super();
        this.eventBus = eventBus;

        o_2 disruptionIdFlowable = o_2.e(presenterStream.dataStream, screenStateStream.selection, new StepMappers(7));
        o_2 flowable = o_2.e(disruptionIdFlowable, routeChanges, new Combiners(16));
        o_2 loadingUseCase = presenterStream.stateStream;
        o_2 showRemoveContinueOption = o_2.e(loadingUseCase, screenStateStream.options, new MergeFunctions(19));
        // Must run after both combined streams exist; the route-side stream and the
        // state-and-options stream are handed to the parent together with finishDispatcher.
        connect(flowable, showRemoveContinueOption, finishDispatcher);
    }

    @Override
    public final io.reactivex.rxjava3.subjects.d_2 getStateSubject() {
        return stateSubject;
    }
}
