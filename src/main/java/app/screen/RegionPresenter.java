package app.screen;

import actor.ActorCell;
import app.actors.ActorContext;
import app.actors.RouteRequest;
import app.api.Bounds;
import app.cards.ui.CardsPresenter;
import session.SessionController;
import app.flow.CancelFlowSupplier;
import app.checkout.CheckoutData;
import app.order.OrderState;
import app.order.WalletAction;
import app.payment.HomePresenter;
import app.payment.MultiFunction;
import app.payment.PaymentCardPresenter;
import app.ui.PaymentScreen;
import app.refresh.DriverSearchStream;
import app.presenter.BasePresenter;
import app.route.RoutePresenter;
import app.session.ProcessorRegistry;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import app.payment2.CardDisplay;
import ride.flow.FunctionalAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Each query wraps a request object and a callback in buildMaybe or buildCompletable. The integers
 * given to the helper constructors are passed as written, and their meaning lives in those helper
 * classes, so keep each number paired with its helper.
 */
public final class RegionPresenter
        extends ActorCell<OrderState, WalletAction> implements app.loader.ItemLoader<OrderState, WalletAction> {

    public final Maybe<CardDisplay> observeState(
            SessionController repository,
            CheckoutData notifier) {
        // The loaded value is handed on together with a FunctionalAdapter(5). observeState and
        // loadWithFilter use different adapter numbers, so they are not interchangeable.
        var load = buildMaybe(
                repository,
                new DataTransitionSupplier(this, notifier, 1),

                new PaymentCallback(this, 9)
        );
        var parse = new FunctionalAdapter(5);
        return new MaybeMap<>(load, parse);
    }

    public final Maybe
            loadWithFilter(
            PaymentCardPresenter repository,
            ArrayList status,
            String action,
            CheckoutData notifier) {
        var load = buildMaybe(
                repository,
                new PaymentRequest(this, status, action, notifier, 1),
                new PaymentCallback(this, 2)
        );
        var parse = new FunctionalAdapter(1);
        return new MaybeFlatten<>(load, parse);
    }

    /**
     * The card screen's choice of card: the same query as loadWithFilter, with the payment job
     * (the order's cards and trips) in place of the checkout data.
     */
    public final Maybe
            selectPaymentCard(
            PaymentCardPresenter repository,
            ArrayList cards,
            String cardId,
            work.WorkRequest request) {
        var load = buildMaybe(
                repository,
                new PaymentRequest(this, cards, cardId, request, 1),
                new PaymentCallback(this, 2)
        );
        var parse = new FunctionalAdapter(1);
        return new MaybeFlatten<>(load, parse);
    }

    public final Maybe<BasePresenter.Result> observeResult(
            BasePresenter<?> repository,
            DriverSearchStream document,
            RoutePresenter.RouteConfig arguments) {
        // observeResult and checkEnabled pair their request with an IntCommandConsumer, while the
        // other queries here use a PaymentCallback.
        var load = buildMaybe(
                repository,
                new RouteRequest(this, document, arguments, 2),
                new IntCommandConsumer(this, 21)
        );
        var parse = new MultiFunction(29);
        return new MaybeMap<>(load, parse);
    }

    public final Maybe<Boolean> checkValid(
            BasePresenter<?> repository,
            Bounds params) {
        // checkValid and submit both use ValidationFunction, with 2 and 0 respectively. Swapping
        // the numbers swaps their behaviour.
        var load = buildMaybe(
                repository,
                new ValidationFunction(this, params, 2),
                new PaymentCallback(this, 25)
        );
        var parse = new FunctionalAdapter(12);
        return new MaybeFlatten<>(load, parse);
    }

    public final Maybe<Boolean> checkEnabled(
            BasePresenter<?> repository,
            Bounds params) {
        var load = buildMaybe(
                repository,
                new ValidationFunction(this, params, 1),
                new IntCommandConsumer(this, 22)
        );
        var parse = new MultiFunctionAdapter(0);
        return new MaybeFlatten<>(load, parse);
    }

    /** The wallet's name for checkValid (app.payment.PaymentOptionsMapper 2): the check of an MTN holder's account on the checkout screen. */
    public final Maybe<Boolean> selectCard(BasePresenter<?> presenter, Bounds id) {
        return checkValid(presenter, id);
    }

    /** The wallet's name for checkEnabled (app.presenter.EventMapper 5): the check of a PIX method's account. */
    public final Maybe<Boolean> handle(BasePresenter<?> presenter, Bounds id) {
        return checkEnabled(presenter, id);
    }

    public final Maybe<PaymentScreen<?, ?, ?>> loadItems(
            CardsPresenter presenter, List<Bounds> bounds) {
        // loadItems returns the buildMaybe result directly, with no second mapping step, unlike
        // the other queries.
        return buildMaybe(
                presenter,
                new ListTransitionSupplier(this, bounds, 0),
                new IntCommandConsumer(this, 0));
    }

    /** The home screen's onboarding: a flow that only completes (HomePresenter.checkOnboarding submits after it). */
    public final Completable execute(HomePresenter presenter, app.flow.OnboardingAction action, PaymentCallback callback) {
        return buildCompletable(presenter, action, callback);
    }

    public final Completable submit(HomePresenter presenter, Bounds bounds) {
        // This is the only method here built with buildCompletable instead of buildMaybe.
        return buildCompletable(
                presenter,
                new ValidationFunction(this, bounds, 0),
                new PaymentCallback(this, 14));
    }

    /**
     * TripOptionsPresenter's check of the selected payment method (CallbackDispatcher 21): the
     * selection's method, as a list, goes on to next only when check passes; empty otherwise.
     */
    public final Maybe<Object> resolve(
            app.model.ModelHolder selection,
            java.util.function.Predicate check,
            java.util.function.Function next) {
        List<Object> methods = new ArrayList<>();
        if (selection != null && selection.bounds != null) {
            methods.add(selection.bounds);
        }
        return Maybe.just(methods)
                .filter(check::test)
                .flatMap(list -> (Maybe<Object>) next.apply(list));
    }

    /**
     * The top-up screen's change of its Pix account: the account's Pix setup (PaymentRequest 2),
     * handed back once it has finished (app.mappers.IndexedFunction 21 reads it).
     */
    public final Maybe<PaymentScreen<?, ?, ?>> load(BasePresenter<?> presenter, Bounds account) {
        return buildMaybe(presenter, new PaymentRequest(this, null, account, null, 2), new PaymentCallback(this, 10));
    }

    /**
     * The top-up screen's change of its MTN account: the account's contact form (ValidationFunction
     * 2, as checkValid opens it), handed back once it has finished (app.mappers.IndexedFunction 22).
     */
    public final Maybe<PaymentScreen<?, ?, ?>> refresh(BasePresenter<?> presenter, Bounds account) {
        return buildMaybe(presenter, new ValidationFunction(this, account, 2), new PaymentCallback(this, 25));
    }

    /**
     * The checkout form's mobile-money account (app.checkout.CheckoutPresenter, LOAD_ACCOUNT): the
     * account kept for the screen's wallet, when its phone belongs to the chosen country (its ISO
     * code); an empty Optional otherwise. The load ends with the screen (until).
     */
    public final io.reactivex.rxjava3.core.Single<java.util.Optional<data.DataRequest>> loadAccount(
            app.checkout.CheckoutPresenter presenter, String country, Completable until) {
        return presenter.session.settings.loadSchedule(presenter.userKey)
                .filter(account -> {
                    cart.OrderContact contact = presenter.cartRepository.parse(account.phone);
                    return contact != null && contact.country().code().equals(country);
                })
                .map(java.util.Optional::of)
                .defaultIfEmpty(java.util.Optional.empty())
                .takeUntil(until);
    }

    /**
     * context, repository and action go straight to ActorCell. This class keeps no fields of its
     * own.
     */
    public RegionPresenter(ActorContext context, ProcessorRegistry<OrderState, WalletAction> repository, WalletAction action) {
        super(context, repository, action);
    }
}
