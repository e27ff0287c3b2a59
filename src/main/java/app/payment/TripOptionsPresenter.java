/*
 * Handles the trip-options screen's intents: close, proceed and start the pre-order flow.
 * Proceeding without a trip selection runs a ProposalTask through the use case. With a selection,
 * it clears the selection's result and chains four Maybe flat-map stages from it, ending in
 * CallbackDispatcher or ErrorHandler. The pre-order branch runs LocationFlowSupplier over
 * tripOptions and then TaskRunnable. bindDependencies sets paymentUseCase, which both branches
 * need. refresh reports hasPendingRide, counting null as false.
 */
package app.payment;

import app.presenter.BasePresenter;
import app.callbacks2.CallbackDispatcher;
import app.matching.DealChecker;
import checks.Require;
import di.ScreenComponent;
import app.dispatch.DispatchRunnable;
import app.dispatch.TaggedDispatcher;
import app.dispatch.TaskRunnable;
import app.flow.LocationFlowSupplier;
import handlers.ErrorHandler;
import intents.TripOptionsIntent;
import app.mvp.Intent2;
import app.mvp.Dependencies;
import app.navigation.WalletPaymentResolver;
import options.TripOptionsView;
import app.order.OrderState;
import app.order.WalletAction;
import app.refresh.DriverSearchStream;
import app.model.ModelHolder;
import app.session.ProcessorRegistry;
import app.screen.IntActionConsumer;
import app.screen.PaymentCallback;
import usecases.ProposalTask;
import app.screen.RegionPresenter;

public final class TripOptionsPresenter extends BasePresenter<TripOptionsView> {

    /**
     * Null is treated as false by refresh.
     */
    public Boolean hasPendingRide;
    public final DriverSearchStream tripOptions;
    /**
     * May be null; it decides which branch proceeding takes.
     */
    public final ModelHolder tripSelection;

    public RegionPresenter paymentUseCase;
    public WalletPaymentResolver routeInfo;
    public DealChecker paymentRepository;
    /** The options the view lists, by the id a click carries (TaggedDispatcher 7). */
    public final java.util.Map<Integer, Object> optionsById = new java.util.HashMap<>();

    public TripOptionsPresenter(ProcessorRegistry<OrderState, WalletAction> currentState,
                                DriverSearchStream tripOptions,
                                ModelHolder tripSelection) {
        super(currentState);
        this.tripOptions = tripOptions;
        this.tripSelection = tripSelection;
    }

    @Override public final void bindDependencies(ScreenComponent driverComponent) {
        Dependencies context = driverComponent.ui.viewContext();
        Require.nonNull(context);
        view = new TripOptionsView(context);
        // Taken without the non-null check applied to the card manager and use case.
        routeInfo = driverComponent.routeResolver();
        DealChecker manager = driverComponent.payments.cardManager();
        Require.nonNull(manager);
        paymentRepository = manager;
        RegionPresenter useCase = driverComponent.useCases.tripUseCase();
        Require.nonNull(useCase);
        paymentUseCase = useCase;
    }

    @Override public final void handleAction(Intent2 event) {
        // Routes by the ordinal of the intent type, so the order of its constants decides the
        // branch; other ordinals fall through and do nothing.
        final int action = ((TripOptionsIntent) event).type.ordinal();
        switch (action) {
            case 0:
                finish();
                break;

            case 1:
                if (tripSelection == null) {
                    final io.reactivex.rxjava3.disposables.CompositeDisposable routingDisposable = disposables;
                    routingDisposable.addAll(new io.reactivex.rxjava3.disposables.Disposable[]{
                            paymentUseCase
                                    .runAction(this, new ProposalTask(paymentUseCase, 1),
                                            new PaymentCallback(paymentUseCase, 12))
                                    .subscribe(new DispatchRunnable(18, this))});
                } else {
                    // The chain below starts from this same selection object, now with its result
                    // cleared. Each MaybeFlatten stage runs only if the previous one emitted, so
                    // an empty stage ends the chain without reaching CallbackDispatcher 2, while
                    // errors go to ErrorHandler.
                    tripSelection.result = null;
                    final io.reactivex.rxjava3.disposables.CompositeDisposable proposalDisposable = disposables;
                    final io.reactivex.rxjava3.core.Maybe source =
                            io.reactivex.rxjava3.core.Maybe.just(tripSelection);
                    final io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten firstStep =
                            new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(source,
                                    new TopUpFunction(this, 0));
                    final io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten secondStep =
                            new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten(firstStep,
                                    new TaggedDispatcher(2, this));
                    final io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten thirdStep =
                            new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten(secondStep,
                                    new CallbackDispatcher(21, this));
                    proposalDisposable.addAll(new io.reactivex.rxjava3.disposables.Disposable[]{
                            new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(thirdStep,
                                    new TopUpFunction(this, 1))
                                    .subscribe(new CallbackDispatcher(2, this),
                                            new ErrorHandler(7, this))});
                }
                break;

            case 2:
                // The flow result is handed to TaskRunnable 21, which reloads the options
                // afterwards.
                final io.reactivex.rxjava3.disposables.CompositeDisposable preOrderDisposable = disposables;
                preOrderDisposable.addAll(new io.reactivex.rxjava3.disposables.Disposable[]{
                        paymentUseCase
                                .perform(this,
                                        new LocationFlowSupplier(13,
                                                paymentUseCase, tripOptions),
                                        new IntActionConsumer(paymentUseCase, 9))
                                .subscribe(new TaskRunnable(21, this))});
                break;
        }
    }

    /** What the screen sends its view besides the options. */
    public enum State {
        /** Whether a ride is pending (its payload). */
        PENDING_RIDE
    }

    /** Loads the trip options again once the pre-order flow has finished (TaskRunnable 21). */
    public final void loadOptions() {
        // Asks the options stream to search for drivers again.
        tripOptions.researchDrivers();
    }

    /** Shows whether a ride is pending. */
    public final void refresh() {
        // Boolean.TRUE.equals lets a null hasPendingRide count as false.
        emit(State.PENDING_RIDE, Boolean.TRUE.equals(hasPendingRide));
    }
}
