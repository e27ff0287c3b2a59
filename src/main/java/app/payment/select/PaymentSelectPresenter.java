/*
 * Drives the screen where the user picks a payment method for an order. The constructor computes
 * once the set of methods offered by tariffs that match the router's search reason and detail.
 * inject then supplies the repositories, and onStart either finishes when that set is empty or
 * subscribes to card and order updates and renders the list. showPaymentMethods turns each allowed
 * method into sorted list items, handleAction reacts to screen intents, and selectPaymentMethod
 * stores the choice. Helper callbacks hold this presenter and call back into emit, finish,
 * selectPaymentMethod and showPaymentMethods.
 */
package app.payment.select;

import analytics.events.DispatchConsumer;
import analytics.events.TripEvents;

import app.accounts.AccountFilters;
import app.accounts.AccountUtils;
import app.api.PaymentMethodType;
import app.api2.ExtendedTariff;
import app.api2.PaymentMethod;
import app.api2.VehicleType;
import app.callbacks.PreferenceStore;
import app.concurrent.SwitchingCallback;
import app.concurrent.TaskDispatcher;
import app.directions.DirectionsUtil;
import app.directions.OrderUtils;
import app.directions.ReasonKey;
import app.geo.util.ListUtils;
import app.geo.util.SortedItemCollection;
import app.matching.SwipeMatcher;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.navigation.PaymentTypeResolver;
import app.navigation.WalletTopUpInteractor;
import app.payment.DispatchRunnable;
import app.payment.MultiFunction;
import app.payment2.CardDisplay;
import app.payment2.PaymentMethodKey;
import app.refresh.DriverSearchStream;
import app.ride2.RideComponents;
import app.route.StepMappers;
import app.screen.IntActionConsumer;
import app.screen.RegionLoader;
import app.screen.RegionPresenter;
import app.session.ProcessorRegistry;
import app.usage.DispatchFunction;

import core.ActionHolder;

import app.startup.ErrorHandler;

import intents.PaymentIntent;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import listeners.ScreenEventConsumer;

import mappers.PresenterMapper;

import org.jetbrains.annotations.NotNull;

import app.order.OrderState;
import app.order.WalletAction;

import app.presenter.BasePresenter;

import reactive.ActionCompletable;

import screenevents.PaymentScreenEvent;

import screenmodels.PaymentScreenModel;

import app.stream.RegionState;

import app.tariffs.TariffChecker;

import app.analytics.Analytics;

import util.AppUtils;

public final class PaymentSelectPresenter extends BasePresenter<PaymentScreenModel> {
    /**
     * Set by inject, like the next three fields; handleAction, onStart and showPaymentMethods
     * dereference them, so inject must run before any of those.
     */
    public SwipeMatcher paymentRepository;
    public PaymentTypeResolver paymentState;
    public WalletTopUpInteractor billingSource;
    public RegionPresenter paymentFlow;
    /**
     * Compared with each allowed method in showPaymentMethods to decide which list item is marked
     * selected.
     */
    public PaymentMethod selectedPaymentMethod;
    /**
     * Card id received with action 3 and passed to syncMatching by action 4, so action 3 has to
     * come first or null is synced.
     */
    public String pendingCardId;
    public final DriverSearchStream router;
    @NotNull
    public final Set allowedMethods;
    /**
     * Card ids taken from the router; when null, the card entries are left out of the list.
     */
    public final ArrayList walletCards;

    public PaymentSelectPresenter(ProcessorRegistry<OrderState, WalletAction> registry, final DriverSearchStream router) {
        super(registry);

        this.router = router;

        // If the search params or the tariff list is missing, allowedMethods stays empty, and
        // onStart then closes the screen.
        final ReasonKey searchParams = (ReasonKey) AccountFilters.getSearchParams(router).orElse(null);
        final RegionState accountSelection = AccountFilters.getRegionInfo(router);
        final VehicleType selectedVehicle = accountSelection.regionInfo;
        final List<ExtendedTariff> tariffs = AccountUtils.buildAvailableItems(accountSelection.point, selectedVehicle);

        final Set allowedMethods;
        if (searchParams != null && tariffs != null) {
            final boolean positiveLimit = AccountFilters.hasPositiveLimit(router);

            allowedMethods = new HashSet();
            for (final ExtendedTariff tariff : tariffs) {
                // A tariff contributes its methods only if it matches the search reason and detail
                // and the checker allows it for the current limit state. Methods from several
                // tariffs merge into one set, so a method offered twice is kept once, as far as
                // PaymentMethodKey equality decides.
                if (DirectionsUtil.matchesRoute(tariff, searchParams.reason, searchParams.detail)) {
                    final TariffChecker tariffFilter = new TariffChecker();
                    tariffFilter.setTariff(tariff);
                    if (tariffFilter.isAllowed(positiveLimit)) {
                        // A tariff without a method list contributes nothing.
                        final List<PaymentMethod> methods = tariff.paymentMethods != null ? tariff.paymentMethods : new ArrayList();
                        for (final PaymentMethod method : methods) {
                            allowedMethods.add(new PaymentMethodKey(method));
                        }
                    }
                }
            }
        } else {
            allowedMethods = Collections.emptySet();
        }
        this.allowedMethods = allowedMethods;

        this.walletCards = AccountFilters.getCreditCardIds(router);

        actionHolder = new ActionHolder(29);
    }

    @Override
    public final void handleAction(final Intent2 intent) {
        final Intent2 paymentIntent = (PaymentIntent) intent;
        // The action's ordinal chooses the branch, and ordinals not listed below are ignored.
        final int ordinal = ((PaymentIntent.Action) paymentIntent.type).ordinal();

        switch (ordinal) {
            case 0:
            case 1:
                finish();
                break;
            // Runs the region flow over the wallet card ids; when it yields a card,
            // PaymentSelectionConsumer kind 0 selects a credit card method with that card's
            // accepted ids.
            case 2: {
                final RegionPresenter flow = paymentFlow;
                final Maybe result = flow.buildMaybe(
                        this,
                        new RegionLoader(flow, walletCards, 0),
                        new IntActionConsumer(flow, 7)
                );
                disposables.addAll(new MaybeFlatten<>(result, new StepMappers(12)).subscribe(new PaymentSelectionConsumer(this, 0)));
                break;
            }
            // Stores the card id for action 4 and shows progress until that action completes.
            case 3:
                pendingCardId = (String) paymentIntent.payload;
                emit(PaymentScreenEvent.EventType.SHOW_PROGRESS, Boolean.TRUE);
                break;
            case 4: {
                // Syncs the pending card, then PaymentActionRunnable kind 0 hides the progress
                // shown in action 3; errors are passed to ErrorHandler with the presenter's
                // logger.
                final Completable sync = paymentRepository.syncMatching(walletCards, pendingCardId);
                final Completable sub = new ActionCompletable(sync, new PaymentActionRunnable(this, 0));
                disposables.addAll(sub.subscribe(new DispatchRunnable(4, this), new ErrorHandler(logger, 12)));
                break;
            }
            case 5: {
                final PaymentMethod method = (PaymentMethod) paymentIntent.payload;
                selectPaymentMethod(method, null);
                // A wallet choice keeps the screen open while the first combined availability and
                // methods value is mapped to a completable; when that completes,
                // PaymentActionRunnable kind 1 finishes the screen.
                if (method.type == PaymentMethodType.WALLET) {
                    final Observable combined = Observable.combineLatest(billingSource.observeAvailability(), billingSource.observeMethods().map(new SwitchingCallback(26)), new MultiFunction(18));
                    final Boolean defaultItem = Boolean.FALSE;
                    Objects.requireNonNull(defaultItem, "defaultItem is null");
                    // Only element 0 is taken, and if the combined stream completes without any
                    // value, FALSE is used instead.
                    final ObservableElementAtSingle available = new ObservableElementAtSingle<>(combined, 0, defaultItem);
                    disposables.addAll(new SingleFlatMapCompletable<>(available, new PresenterMapper(26, this)).subscribe(new PaymentActionRunnable(this, 1)));
                }
                break;
            }
        }
    }

    public final void selectPaymentMethod(final PaymentMethod method, final HashSet acceptedIds) {
        final PaymentMethodType methodType = method.type;
        // reading the field makes sure TripEvents is initialized before logging
        int eventGroup = TripEvents.DEFAULT_KIND;
        Analytics.logEvent("Order_PaymentMethodChange", new DispatchConsumer(0, methodType));
        final PreferenceStore store = paymentState.cardsRepo;
        // The current primary method moves to the second slot before the new one overwrites the
        // primary, so switching from A to B stores B as primary and A as secondary.
        final PaymentMethod previous = store.get("paymentMethodTag");
        if (previous != null) {
            store.put(previous, "secondPaymentMethodTag");
        }
        store.put(method, "paymentMethodTag");
        // acceptedIds is null for a direct choice from action 5 and holds the card's ids when the
        // choice comes through PaymentSelectionConsumer kind 0.
        router.runBatched(new TaskDispatcher(this, acceptedIds, method, 5));
        // Credit card and wallet choices leave the screen open, and the wallet path closes it
        // itself in action 5; any other type closes it here.
        if (!methodType.equals(PaymentMethodType.CREDIT_CARD) && !methodType.equals(PaymentMethodType.WALLET)) {
            finish();
        }
    }

    @Override
    public final void inject(final RideComponents rideComponents) {
        // Each resolved dependency is null-checked before it is stored, so a missing dependency
        // fails here rather than later in onStart.
        Dependencies dep = rideComponents.dependencies.resolve();
        AppUtils.checkNotNull(dep);
        view = new PaymentScreenModel(dep);
        SwipeMatcher matcher = rideComponents.matcherProvider.get();
        AppUtils.checkNotNull(matcher);
        paymentRepository = matcher;
        paymentState = rideComponents.paymentTypeResolver();
        billingSource = rideComponents.billingInteractor();
        RegionPresenter flow = rideComponents.regionProvider.obtain();
        AppUtils.checkNotNull(flow);
        paymentFlow = flow;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // The add-card option is enabled only when there are wallet card ids.
        emit(PaymentScreenEvent.EventType.ALLOW_ADD_CARD, ListUtils.notEmpty(walletCards));

        final Collection allowed = this.allowedMethods;
        // With nothing to offer, the error is logged and the screen closes before any subscription
        // is made.
        if (allowed.isEmpty()) {
            String msg = "Finishing a select payment method screen with empty allowedPaymentMethods";
            logger.error(new NullPointerException(msg));
            finish();
            return;
        }

        // Saved cards are watched only when the no-argument PaymentMethodKey is among the allowed
        // keys, and each emission re-renders the list through PaymentSelectionConsumer kind 1.
        if (allowed.contains(new PaymentMethodKey())) {
            Observable cards = paymentRepository.repository.watchAll();
            disposables.addAll(cards.map(new DispatchFunction(21)).subscribe(new PaymentSelectionConsumer(PaymentSelectPresenter.this, 1)));
        }
        disposables.addAll(router.orderObservable.subscribe(new ScreenEventConsumer(15, PaymentSelectPresenter.this)));

        showPaymentMethods();
    }

    public final void showPaymentMethods() {
        // Items are ordered by PaymentItemComparator priority rather than by the set's iteration
        // order.
        final SortedItemCollection<PaymentScreenEvent.PaymentItem> result = new SortedItemCollection<>(
                new PaymentItemComparator()
        );

        for (final Object allowed : allowedMethods) {
            final PaymentMethod paymentMethod = ((PaymentMethodKey) allowed).method;
            final boolean isSelected = OrderUtils.areEquivalent(paymentMethod, selectedPaymentMethod);
            final List<PaymentScreenEvent.PaymentItem> paymentItems;
            switch (paymentMethod.type.ordinal()) {
                // Each of these types yields a single plain item, which is marked selected when it
                // is equivalent to selectedPaymentMethod.
                case 0:
                case 3:
                case 5:
                case 6:
                    paymentItems = Collections.singletonList(new PaymentScreenEvent.PaymentItem(null, paymentMethod, isSelected, false, false));
                    break;
                // This type expands into one item per card group when wallet card ids exist, or
                // into one plain item when there are no groups.
                case 1:
                    if (walletCards != null) {
                        final SwipeMatcher swipeMatcher = paymentRepository;
                        final Collection<Collection<CardDisplay>> available = swipeMatcher.repository.getGroups();
                        if (available.isEmpty()) {
                            paymentItems = Collections.singletonList(new PaymentScreenEvent.PaymentItem(null, paymentMethod, isSelected, false, false));
                        } else {
                            paymentItems = new ArrayList<>();
                            for (Collection<CardDisplay> group : available) {
                                // Each group is represented by its first card, so a group must not
                                // be empty or next() throws NoSuchElementException.
                                final CardDisplay availableCard = group.iterator().next();
                                final String cardDescription = availableCard.cardDescription();

                                final CardDisplay savedCard = paymentRepository.findMatching(walletCards, cardDescription);

                                // An item is unsaved when no wallet card matches its description
                                // and pending when the matching card is still accepted-pending. It
                                // is shown as selected only if the method is selected, a saved
                                // card exists, hasMatch confirms it and the card is not pending.
                                final boolean unsavedCard = savedCard == null;
                                final boolean pendingPayment = savedCard != null && savedCard.isAcceptedPending();
                                final boolean match = savedCard != null && isSelected &&
                                        paymentRepository.hasMatch(walletCards, cardDescription) && !pendingPayment;

                                final PaymentScreenEvent.PaymentItem paymentItem = new PaymentScreenEvent.PaymentItem(availableCard, paymentMethod, match, unsavedCard, pendingPayment);
                                paymentItems.add(paymentItem);
                            }
                        }
                    } else {
                        // Without wallet card ids this type contributes no items.
                        paymentItems = Collections.emptyList();
                    }
                    break;
                default:
                    paymentItems = Collections.emptyList();
            }
            result.addAll(paymentItems);
        }
        emit(PaymentScreenEvent.EventType.SHOW_PAYMENTS, result);
    }

    /**
     * Lower priority values sort first: ordinal 1 gives 1, ordinal 3 gives 2, ordinal 0 gives 3,
     * ordinal 5 gives 4, ordinal 6 gives 5, and any other gives 10. So an ordinal-1 item comes
     * before an ordinal-0 item.
     */
    public static final class PaymentItemComparator implements Comparator<PaymentScreenEvent.PaymentItem> {

        @Override
        public final int compare(PaymentScreenEvent.PaymentItem a, PaymentScreenEvent.PaymentItem b) {
            return Integer.compare(getPriority(a), getPriority(b));
        }

        public static int getPriority(PaymentScreenEvent.PaymentItem item) {
            switch (item.method.type.ordinal()) {
                case 0:
                    return 3;
                case 1:
                    return 1;
                case 3:
                    return 2;
                case 5:
                    return 4;
                case 6:
                    return 5;
            }
            return 10;
        }
    }
}
