/*
 * Dispatches one of eighteen mappings, picked by the case index fixed at construction, against the
 * one captured source object, so a single class serves many small conversions. Several branches
 * push the input into a subject held by the source and return Boolean.TRUE. Others build RxJava
 * chains, look values up, or turn payment transactions into payment orders. The source and the
 * input must have the types the chosen branch casts them to, or apply throws ClassCastException.
 * andThen and compose behave the same for every index.
 */
package app.presenter;

import app.api.Message1210;
import app.api.Bounds;
import app.api.Money;

import app.repository.ApprovalRequester;

import app.base.BasePresenter;

import app.geo.util.Pair2;
import app.geo.util.RouteRequest;

import app.session2.ConnectionSession;
import app.session2.SessionAction;

import app.presenter3.AbstractPresenter;

import app.directions.ReasonKey;

import app.dispatch2.TaskDispatcher;

import app.driver.CouponEventHub;
import app.driver.DriverSession;

import guidance.NavigationPresenter;

import hints.HintPresenter;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import model.CouponStatus;
import model.PaymentTransaction;
import app.api2.PaymentType;
import app.api2.RideState;
import model.RouteEvent;
import messages.StatusUpdate;
import model.TransactionCategory;

import app.navigation.ScreenNavigator;

import app.order.OrderRepository;

import app.payment3.PaymentCategory;
import app.payment3.PaymentOrder;

import app.promos.PassengerPromosPresenter;

import app.screen.IntCommandConsumer;
import app.screen.ListTransitionSupplier;
import app.screen.RegionPresenter;

import app.status.StatusTexts;

import app.ride3.RidePresenter;

import app.promodata.Route;

import status.StatusRequester;

import app.route.StepMappers;

import app.suggest.HintItem;

import app.notify.Notification2;

import app.collectors.ItemCollector;
import transactions.TransactionHandler;

import app.payment.HomePresenter;
import app.payment.MultiFunction;
import app.payment.TripOptionsPresenter;
import app.payment.TripsPresenter;
import app.payment.WalletPresenter2;

import view.ViewState;

/** Function whose mapping is chosen by {@code caseIndex}; {@code source} is the captured object. */
public final class EventMapper implements Function {
    /**
     * Selects the branch in apply: 0 to 16 each pick their own case, and any other value,
     * negatives included, falls to the default branch, which forwards a RouteEvent to a
     * DriverSession.
     */
    public final int caseIndex;
    /**
     * Captured object the chosen branch works on; its required type depends on caseIndex, for
     * example a Function for 0 or a Map for 8.
     */
    public final Object source;

    /**
     * Reads both fields into locals and runs the matching branch; if the source or the input has
     * the wrong runtime type for that branch, the branch's cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object input) {
        int index = this.caseIndex;
        Object target = source;
        switch (index) {
            case 0:
                // Runs the captured function and unwraps the ViewState it returns, which must not
                // be null. ViewPresenter builds this case from the same function whose state
                // StateMapper case 0 unwraps with getState.
                return ((ViewState) ((Function) target).apply(input)).getValue();
            case 1:
                {
                    ApprovalRequester requester = (ApprovalRequester) target;
                    Message1210 record = (Message1210) input;
                    // Forwards the record to the requester's subject and returns TRUE whatever the
                    // record holds.
                    requester.subject.onNext(record);
                    return Boolean.TRUE;
                }
            case 2:
                {
                    ConnectionSession session = (ConnectionSession) target;
                    SessionAction action = (SessionAction) input;
                    // observeOn moves the emission of the session onto the session's own
                    // scheduler, so the TaskDispatcher below is invoked there rather than on the
                    // caller's thread.
                    io.reactivex.rxjava3.core.Observable stream = io.reactivex.rxjava3.core.Observable.just(session).observeOn(session.scheduler);
                    // Returns a cold Completable: nothing is dispatched until something subscribes
                    // to it.
                    return stream.flatMapCompletable(new TaskDispatcher(0, action));
                }
            case 3:
                {
                    StatusRequester requester = (StatusRequester) target;
                    StatusUpdate update = (StatusUpdate) input;
                    // Same pattern as case 1: the update goes into the requester's updates subject
                    // and TRUE is returned.
                    requester.updates.onNext(update);
                    return Boolean.TRUE;
                }
            case 4:
                {
                    TripOptionsPresenter presenter = (TripOptionsPresenter) target;
                    List items = (List) input;
                    RegionPresenter region = presenter.paymentUseCase;
                    // observeWith receives the presenter, a supplier holding the item list and a
                    // command consumer; the supplier and the consumer are both bound to the
                    // presenter's paymentUseCase region.
                    io.reactivex.rxjava3.core.Maybe result = region.observeWith(presenter, new ListTransitionSupplier(region, items, 1), new IntCommandConsumer(region, 8));
                    MultiFunction mapper = new MultiFunction(26);
                    // MaybeFlatten is the RxJava operator behind Maybe.flatMap: a success value of
                    // result goes through the MultiFunction, and if result completes empty the
                    // returned Maybe is empty too.
                    return new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(result, mapper);
                }
            case 5:
                {
                    WalletPresenter2 presenter = (WalletPresenter2) target;
                    Bounds id = (Bounds) input;
                    // Delegates to the wallet interactor and passes the presenter itself along
                    // with the id.
                    return presenter.walletInteractor.handle(presenter, id);
                }
            case 6:
                {
                    HomePresenter presenter = (HomePresenter) target;
                    List items = (List) input;
                    RegionPresenter region = presenter.flowController;
                    // Same shape as case 4, but on the home presenter's flowController.
                    io.reactivex.rxjava3.core.Maybe result = region.observeWith(presenter, new ListTransitionSupplier(region, items, 3), new IntCommandConsumer(region, 14));
                    MultiFunction mapper = new MultiFunction(28);
                    io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten mapped = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(result,
                            mapper);
                    StepMappers steps = new StepMappers(15);
                    // MaybeMap is the operator behind Maybe.map, so each flattened value passes
                    // through the StepMappers step before it is emitted.
                    return new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(mapped, steps);
                }
            case 7:
                // Delegates to the static converter; StateMapper case 4 calls the same method.
                return TripsPresenter.toTripItem((TripsPresenter) target, (model.Trip) input);
            case 8:
                // A plain lookup: Map.get gives null for a missing key, and the cast lets that
                // null through unchanged.
                return (Notification2) ((Map) target).get((Bounds) input);
            case 9:
                {
                    ScreenNavigator navigator = (ScreenNavigator) target;
                    Pair2 pair = (Pair2) input;
                    // Returns the reason of the pair's first element, which must be a ReasonKey.
                    return ((ReasonKey) pair.first).reason;
                }
            case 10:
                {
                    AbstractPresenter presenter = (PassengerPromosPresenter) target;
                    Route route = (Route) input;
                    // Pairs the route with the presenter's default currency.
                    return new PassengerPromosPresenter.PromoDetails(route, presenter.defaultCurrency);
                }
            case 11:
                {
                    BasePresenter presenter = (NavigationPresenter) target;
                    // Case 13 does the same for a RidePresenter: both cast the input to RideState
                    // and pass the presenter's active route.
                    return StatusTexts.describe((RideState) input, presenter.getActiveRoute());
                }
            case 12:
                {
                    RouteRequest request = (RouteRequest) target;
                    HintItem item = (HintItem) input;
                    // Wraps the hint together with the captured request, so every result from this
                    // mapper carries the same request.
                    return new HintPresenter.HintResult(item, request);
                }
            case 13:
                {
                    BasePresenter presenter = (RidePresenter) target;
                    return StatusTexts.describe((RideState) input, presenter.getActiveRoute());
                }
            case 14:
                {
                    TransactionHandler handler = (TransactionHandler) target;
                    PaymentTransaction transaction = (PaymentTransaction) input;
                    // A wrong category is only reported, not thrown; the order below is still
                    // built and tagged with that category.
                    if (transaction.category != TransactionCategory.ORDER_AUTHORIZATION_WALLET) {
                        IllegalArgumentException error = new IllegalArgumentException("Wrong category of authorization transaction. TransactionCategory = "
                                + transaction.category);
                        handler.reporter.report(error);
                    }
                    // amount is built from the transaction's amount and currency, while
                    // PaymentOrder's second argument is built from the whole transaction.
                    Money amount = new Money(transaction.amount, transaction.currency);
                    // The category is fixed to AUTHORIZATION here, whereas case 15 derives it from
                    // the transaction.
                    return new PaymentOrder(transaction.payer, new Money(transaction), amount, PaymentCategory.AUTHORIZATION, transaction.category, transaction.provider, transaction.timestamp);
                }
            case 15:
                {
                    ItemCollector mapper = (ItemCollector) target;
                    PaymentTransaction transaction = (PaymentTransaction) input;
                    PaymentOrder order;
                    // The category rule checks CREDIT first, which gives TOP_UP; otherwise
                    // ORDER_CANCEL_FEE gives FINE, and anything else gives PAYMENT. For example, a
                    // CREDIT transaction with category ORDER_CANCEL_FEE becomes TOP_UP, not FINE.
                    order = new PaymentOrder(transaction.payer, new Money(transaction), new Money(transaction.amount, transaction.currency),
                            transaction.paymentType == PaymentType.CREDIT ? PaymentCategory.TOP_UP
                            : transaction.category == TransactionCategory.ORDER_CANCEL_FEE ? PaymentCategory.FINE : PaymentCategory.PAYMENT, transaction.category, transaction.provider, transaction.timestamp);
                    return order;
                }
            case 16:
                {
                    CouponEventHub hub = (CouponEventHub) target;
                    CouponStatus status = (CouponStatus) input;
                    // Publishes the coupon status on the hub's subject and returns TRUE.
                    hub.statusSubject.onNext(status);
                    return Boolean.TRUE;
                }
            default:
                {
                    // Every index other than 0 to 16 lands here, so a wrong index shows up as a
                    // ClassCastException to DriverSession.
                    DriverSession session = (DriverSession) target;
                    RouteEvent event = (RouteEvent) input;
                    session.routesSubject.onNext(event);
                    return Boolean.TRUE;
                }
        }
    }

    /**
     * Stores the index and source without checks; a mismatch between them surfaces only when apply
     * runs.
     */
    public EventMapper(int caseIndex, Object source) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    /**
     * Every branch delegates to the interface default, so the result is the same for all indices:
     * input goes through apply, then through function.
     */
    @Override
    public final Function andThen(Function function) {
        switch (caseIndex) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            case 14:
                return Function.super.andThen(function);
            case 15:
                return Function.super.andThen(function);
            case 16:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    /**
     * Every index uses the default compose: function runs first, and its output becomes the input
     * of apply.
     */
    @Override
    public final Function compose(Function function) {
        switch (caseIndex) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            case 14:
                return Function.super.compose(function);
            case 15:
                return Function.super.compose(function);
            case 16:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
