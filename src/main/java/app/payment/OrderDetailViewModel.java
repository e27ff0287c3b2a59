/*
 * Shows one order's details on the ride screen. Every value is read from the OrderRepository and
 * packed into OrderViewEvent emits, and deliver turns each emit into a RideEvent for the
 * RidePresenter view or into the cancel button's visibility. Calls must come in order: the
 * constructor subscribes to the order state's close and update events, inject sets view, formatter
 * and paymentInteractor and then runs loadOrderInfo, and attachView maps the view's intents into
 * OrderIntents for handleAction. handleAction can finish the screen, start the payment flow, ask
 * to confirm removal, copy the card number, send a delete request or release the repository, with
 * loadDisposable and canDelete as the state it shares.
 */
package app.payment;

import java.util.Optional;

import java.util.ArrayList;

import app.api.Bounds;
import app.api.Location2;
import app.api.Money;
import app.api.PaymentCard;
import app.api.PaymentMethodType;
import app.api.Payment;
import app.api.PaymentStatus;
import app.api.UnitSystem;
import app.api.Waypoint;
import app.api2.DeleteOrderRequest;
import app.api2.OrderDetails;
import app.api2.PromoInfo;
import app.api2.RideEstimate;
import app.api2.RidePreferences;
import app.api2.RideState;
import app.api2.StateEvent;
import app.api2.TripDetails;
import app.presenter.BasePresenter;
import app.clipboard.ClipboardHelper;
import app.components.PresenterComponents;
import app.core.AppServices;
import app.core.CoreComponent;
import app.checks.Checks;
import app.callbacks2.CallbackDispatcher;
import app.format.CardFormatter;
import app.intents.OrderIntent;
import logging.Logger;
import app.dispatch.MessageSendQueue;
import app.dispatch.TaggedDispatcher;
import app.mvp.Intent2;
import app.navigation.Navigator;
import app.observers.OrderEventObserver;
import app.order.OrderRepository;
import app.order.OrderState;
import app.order.WalletAction;
import app.directions.OrderStateSets;
import app.orders.PaidStatus;
import app.directions.OrderCodes;
import app.directions.PickupResolver;
import pricing.PriceCalculator;
import app.session.ProcessorRegistry;
import app.ride3.RidePresenter;
import app.screen.IntActionConsumer;
import app.screen.RegionPresenter;
import app.screen.ScreenFactory;
import app.state.StateObserver;
import app.view.OrderViewEvent;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import app.payment2.ResponseWrapper;

import org.jetbrains.annotations.NotNull;

public final class OrderDetailViewModel extends BasePresenter<RidePresenter> {
    /**
     * Null until inject runs; loadOrderInfo dereferences its cards formatter for each paid
     * credit-card payment and for the last payment.
     */
    public CardFormatter formatter;
    /**
     * Set by inject; the payment branch of handleAction calls perform on it, so that branch needs
     * inject to have run first.
     */
    public RegionPresenter paymentInteractor;
    /**
     * The in-flight delete subscription; the delete branch of handleAction sends a new request
     * only while this is null.
     */
    public Disposable loadDisposable;
    /**
     * Read by refresh, which emits it as SHOW_PROGRESS before reloading the order.
     */
    public boolean isLoading;
    /**
     * Starts true and is combined with the ride state in updateDeleteAllowed; while it is false
     * the delete option is off whatever the ride state.
     */
    public boolean canDelete = true;
    /**
     * The source of every value loadOrderInfo and deliver show; the release branch of handleAction
     * releases it before finishing.
     */
    public final OrderRepository orderRepo;

    /**
     * Holds the clipboard helper despite its name; the base class's subscription container is a
     * different field, reached as super.disposables.
     */
    @NotNull
    public final ClipboardHelper disposables;

    public OrderDetailViewModel(ProcessorRegistry<OrderState, WalletAction> processorRegistry, OrderRepository orderRepository) {
        super(processorRegistry);
        this.orderRepo = orderRepository;
        // Taken from AppServices at construction, not from the components later passed to inject.
        this.disposables = AppServices.clipboard();

        setTitle(orderRepository.title());

        // deliver turns this into the ride screen's SHOW_CLOSE_ICON with the same Boolean payload.
        emit(new OrderViewEvent(OrderViewEvent.Type.SHOW_BACK_AS_CROSS, Boolean.TRUE));

        // The registry's state is cast to OrderState; a state of any other type throws
        // ClassCastException here.
        final OrderState orderState = (OrderState) getState();
        Disposable[] disposableArr = new Disposable[2];
        // Close events pass the CallbackDispatcher filter before OrderEventObserver sees them;
        // update events below go through a filter of the same kind into StateObserver.
        disposableArr[0] = new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<>(orderState.closeEvents, new CallbackDispatcher(29, this))
                .subscribe(new OrderEventObserver(7, this));

        disposableArr[1] = new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<>(orderState.updateEvents, new CallbackDispatcher(29, this))
                .subscribe(new StateObserver(22, this));

        // Both subscriptions go into the base presenter's container, not into the clipboard field
        // that shares the name.
        super.disposables.addAll(disposableArr);
    }

    @Override
    public final void handleAction(Intent2 intent) {
        // Branches on the enum's ordinal, so reordering OrderIntent.Type's constants changes which
        // branch each intent takes; ordinal 3 and any ordinal above 6 fall to default and do
        // nothing.
        switch (((OrderIntent) intent).type.ordinal()) {
            case 0:
                finish();
                break;
            case 1: {
                Disposable[] disposableArr = new Disposable[1];

                final RegionPresenter payment = paymentInteractor;
                // perform gets a ScreenFactory bound to the payment region and orderRepo; its
                // subscription is kept in the base container.
                disposableArr[0] = payment.perform(this, new ScreenFactory(payment, orderRepo, 3), new IntActionConsumer(payment, 18)).subscribe();

                super.disposables.addAll(disposableArr);
                break;
            }
            case 2:
                emit(new OrderViewEvent(OrderViewEvent.Type.SHOW_REMOVE_ORDER_CONFIRMATION, null));
                break;
            case 4: {
                PaymentCard card = orderRepo.paymentCard();
                // With no payment card the value handed to the clipboard is null.
                String cardNumber = card != null ? card.number : null;

                disposables.copy(cardNumber);
                break;
            }
            case 5:
                // While an earlier delete subscription is stored, repeated intents send nothing.
                if (this.loadDisposable == null) {
                    MessageSendQueue queue = (OrderState) getState();
                    Bounds bounds = orderRepo.getId();
                    // The request carries the order's id from orderRepo and goes through the order
                    // state's send queue.
                    Single deleteResponse = queue.sendSingle(new DeleteOrderRequest(bounds));
                    // doFinally runs ActionRunnable when the Single succeeds, fails or is
                    // disposed, and CallbackDispatcher receives the result.
                    Disposable deleteOrderDisposable = new io.reactivex.rxjava3.internal.operators.single.SingleDoFinally<>(deleteResponse,
                            new ActionRunnable(3, this)).subscribe(new CallbackDispatcher(11, this));
                    loadDisposable = deleteOrderDisposable;

                    // A Single that already finished during subscribe can leave the disposable
                    // disposed, and then the progress shown is false.
                    boolean progress = (deleteOrderDisposable != null && !deleteOrderDisposable.isDisposed());
                    emit(new OrderViewEvent(OrderViewEvent.Type.SHOW_PROGRESS, progress));
                }
                break;
            case 6:
                // Releases the repository before finishing whenever one was passed to the
                // constructor.
                if (orderRepo != null) {
                    orderRepo.release();
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public final void inject(PresenterComponents components) {
        CoreComponent core = components.core;
        Navigator navigator = core.navigator();
        // Checks.requireNonNull stops inject as soon as the component graph lacks a dependency,
        // before any field is assigned.
        Checks.requireNonNull(navigator);
        ClipboardHelper clipboard = core.clipboard();
        Checks.requireNonNull(clipboard);
        // The session names no place for a tariff's key: the ride screen shows the key itself.
        this.view = new RidePresenter(core.dependencies(), key -> null);
        CardFormatter cardFormatter = components.formatting.cardFormatter();
        Checks.requireNonNull(cardFormatter);
        this.formatter = cardFormatter;
        RegionPresenter region = components.payments.regionPresenter();
        Checks.requireNonNull(region);
        this.paymentInteractor = region;
        // Runs once the dependencies are in: it reads formatter whenever there is a paid
        // credit-card record or a last payment.
        loadOrderInfo();
    }

    /**
     * The hook the session's region calls as it opens the screen (ActorContext.enter): the screen
     * takes its components from the session's graph (the core: navigator, clipboard) and the
     * region that opened it, so that it has its view before it enters.
     */
    @Override
    public final void inject(di.Injector injector) {
        // component.core comes from the current OrderState, so that state must already carry its
        // component when the region calls this hook.
        CoreComponent core = ((OrderState) getState()).component.core;
        // One CardFormatter is created, and the supplier lambda returns that same instance on
        // every call.
        CardFormatter cards = new CardFormatter();
        // injector.navigation is evaluated when the method reference is created, so a null
        // navigation throws here and not when navigator is first asked for.
        inject(new PresenterComponents(core, () -> cards, injector.navigation::navigator));
    }

    public final void loadOrderInfo() {
        Waypoint finishWp = orderRepo.finishWaypoint();
        // A missing finish waypoint leaves the location null instead of failing.
        Location2 location = finishWp == null ? null : finishWp.location;

        // Every trip-info read below dereferences getTripInfo() directly, without a null check.
        Waypoint pickupWp = PickupResolver.resolvePickup(orderRepo.getOrderDetails(), orderRepo.getTripInfo().pickup);

        boolean isStateTerminal = orderRepo.isTerminal();
        boolean isNotSuccess = orderRepo.isNotSuccess();
        RideState currentState = orderRepo.getStatus();

        long timeWaiting = orderRepo.waitingTime();

        TripDetails tripDetails = orderRepo.getTripDetails();
        OrderDetails orderDetails = orderRepo.getOrderDetails();

        // Each estimate-derived value, through feeCost further down, is null when the trip info
        // has no estimate.
        Money estimatedPriceMin = (orderRepo.getTripInfo().estimate != null) ?
                orderRepo.getTripInfo().estimate.minPrice : null;

        Long createdAt = (orderRepo.getTripInfo().estimate != null) ?
                orderRepo.getTripInfo().estimate.createdAt : null;
        Long etaFinishAt = (orderRepo.getTripInfo().estimate != null) ?
                orderRepo.getTripInfo().estimate.etaFinishAt : null;

        UnitSystem unitSystem = orderRepo.getTripInfo().unitSystem;

        Money fixCost = (orderRepo.getTripInfo().estimate != null) ?
                orderRepo.getTripInfo().estimate.fixCost : null;

        Money costByDuration = (orderRepo.getTripInfo().estimate != null) ?
                orderRepo.getTripInfo().estimate.costByDuration : null;

        RideEstimate estimateInfo = orderRepo.getTripInfo().estimate;
        ArrayList preferences;
        // The assignment inside the condition keeps the estimate's own list; only when the
        // estimate or its preferences is missing does a new empty list stand in, so OrderInfo
        // never gets null preferences.
        if (estimateInfo == null || (preferences = estimateInfo.preferences) == null) {
            preferences = new ArrayList<>();
        }

        double destinationPrice = orderRepo.destinationPrice();
        Money rideEstimate;
        RideEstimate estimate = orderRepo.getTripInfo().estimate;
        // rideEstimate stays null without an estimate or trip details, and also when the
        // percent-pricing conditions below fail.
        if (estimate != null) {
            TripDetails trip = orderRepo.getTripDetails();
            PromoInfo promoInfo = orderRepo.getTripInfo().promo;
            double price = orderRepo.destinationPrice();
            if (trip == null) {
                rideEstimate = null;
            } else {
                Double ratio = price;
                Logger log = PriceCalculator.LOG;
                Money priceMin;
                Optional optional;
                // Estimate scaled by the destination price ratio, minus the duration-based part
                if (trip.percentPricing && ratio != null && !(ratio <= 0.0) && (priceMin = estimate.minPrice) != null
                        && (promoInfo == null || !promoInfo.overridesEstimate)) {
                    Money byDuration = estimate.costByDuration;
                    long durationAmount = byDuration != null ? byDuration.amount.longValue() : 0L;
                    // Example: minPrice 1000, costByDuration 300 and ratio 1.5 give base 700 and
                    // 1050 in minPrice's currency. A missing costByDuration counts as 0, a
                    // costByDuration above minPrice clamps base to 0, and the cast to long
                    // truncates, so ratio 0.333 on 700 gives 233.
                    double base = Math.max(priceMin.amount.longValue() - durationAmount, 0L);
                    double doubleValue = ratio;
                    Long scaled = (long) (doubleValue * base);
                    optional = Optional.of(new Money(scaled, priceMin.currency));
                } else {
                    optional = Optional.empty();
                }
                rideEstimate = optional.isPresent() ? (Money) optional.get() : null;
            }
        } else {
            rideEstimate = null;
        }
        ResponseWrapper promo = orderRepo.promoResponse;
        PaymentCard card = orderRepo.paymentCard();
        // Both the source and the masked number read paymentCard(), and both are null when there
        // is no card.
        String source = card != null ? card.source : null;
        PaymentCard card1 = orderRepo.paymentCard();
        String savedMaskPan = card1 != null ? card1.number : null;

        long activationTime = orderRepo.activationTime();

        StateEvent rideInfo = orderRepo.findByState(RideState.REVIEW_SUMMARY, false);
        // Holds the time of the REVIEW_SUMMARY state event, or null when findByState returns none.
        Long finalAmount = rideInfo != null ? rideInfo.time : null;

        ArrayList totalAmount = new ArrayList<>();
        // Only PAID payments become PaidItems, in getPayments order. A card number is formatted
        // only for CREDIT_CARD and is null for other methods.
        for (Payment paymentInfo : (ArrayList<Payment>) orderRepo.getPayments()) {
            if (paymentInfo.status == PaymentStatus.PAID) {
                PaymentMethodType paymentMethodType = paymentInfo.method;
                Money amount = paymentInfo.amount;
                String cardNumber = null;
                if (paymentMethodType == PaymentMethodType.CREDIT_CARD) {
                    cardNumber = this.formatter.cards.format(paymentInfo.card);
                }
                totalAmount.add(new OrderViewEvent.PaidItem(paymentMethodType, amount, cardNumber));
            }
        }
        Money feeCost = (orderRepo.getTripInfo().estimate != null) ?
                orderRepo.getTripInfo().estimate.feeCost : null;
        RidePreferences ridePref = orderRepo.getTripInfo().preferences;
        // All values gathered above go into one OrderInfo, emitted as SHOW_ORDER_INFO.
        OrderViewEvent.OrderInfo orderDetail = new OrderViewEvent.OrderInfo(
                location, pickupWp, isStateTerminal, isNotSuccess,
                currentState, timeWaiting,
                tripDetails, orderDetails, estimatedPriceMin, createdAt,
                etaFinishAt, unitSystem, fixCost, costByDuration, preferences,
                destinationPrice, rideEstimate, promo, source, savedMaskPan, activationTime, finalAmount, totalAmount, feeCost, ridePref);

        emit(new OrderViewEvent(OrderViewEvent.Type.SHOW_ORDER_INFO, orderDetail));

        RideState currentRideState = orderRepo.getStatus();
        // Cancel is allowed only while the ride state is in searchOrAssignedStates.
        Boolean cancelAllowed = OrderStateSets.searchOrAssignedStates.contains(currentRideState);
        emit(new OrderViewEvent(OrderViewEvent.Type.ALLOW_CANCEL_ORDER, cancelAllowed));

        updateDeleteAllowed();

        // Reporting a problem is always switched off on this screen.
        emit(new OrderViewEvent(OrderViewEvent.Type.ALLOW_REPORT_PROBLEM, Boolean.FALSE));

        // Cost falls back from the final price to the estimated price and then to the promo's
        // cost. The promo's cost is used only when the order is terminal, not unsuccessful and not
        // finishing. For example, a successful finished order with neither price shows its promo
        // cost, or null without a promo.
        Money cost = orderRepo.finalPrice();
        if (cost == null) {
            cost = orderRepo.estimatedPrice();
            if (cost == null) {
                cost = (orderRepo.isTerminal() && !orderRepo.isNotSuccess() && !OrderStateSets.isFinishing(orderRepo.getStatus())) ?
                        (orderRepo.getTripInfo().promo != null ? orderRepo.getTripInfo().promo.cost : null) :
                        null;
            }
        }

        emit(new OrderViewEvent(OrderViewEvent.Type.SHOW_COST, cost));

        int paymentStateCode = OrderCodes.paymentStateCode(orderRepo);
        Payment lastPaymentInfo = orderRepo.getLastPayment();
        // No last payment gives a null destination; otherwise it is the last payment's card,
        // formatted.
        String lastPaymentDestination = lastPaymentInfo != null ?
                formatter.cards.format(lastPaymentInfo.card) : null;

        ArrayList payments = orderRepo.getPayments();
        RideState rideState = orderRepo.getStatus();
        Money paidAmountTotal = orderRepo.getPaidTotal();

        // This is the same terminal, successful, not-finishing test as the cost fallback; only
        // then does the promo go into the paid status.
        boolean hasDiscount = (orderRepo.isTerminal() && !orderRepo.isNotSuccess() && !OrderStateSets.isFinishing(orderRepo.getStatus()));
        PromoInfo appliedPromo = hasDiscount ? orderRepo.getTripInfo().promo : null;

        PaidStatus.PaymentInfo paymentInfo = new PaidStatus.PaymentInfo(paymentStateCode, payments, lastPaymentDestination, rideState, paidAmountTotal, appliedPromo);
        emit(new OrderViewEvent(OrderViewEvent.Type.SHOW_PAID_STATUS, paymentInfo));
    }

    public final void updateDeleteAllowed() {
        RideState rideState = orderRepo.getStatus();
        boolean isTripActive = OrderStateSets.isActive(rideState);
        // Example: canDelete true on an active trip gives false; a trip that is not active shows
        // delete only while canDelete holds.
        boolean deleteAllowed = canDelete && !isTripActive;

        emit(new OrderViewEvent(OrderViewEvent.Type.ALLOW_DELETE_ORDER, deleteAllowed));
    }

    /** Shows whether the order is loading, and the order as it stands. */
    public final void refresh() {
        emit(new OrderViewEvent(OrderViewEvent.Type.SHOW_PROGRESS, isLoading));
        loadOrderInfo();
    }

    /**
     * The screen's view is the ride screen's (app.ride3.RidePresenter): what the screen shows goes
     * to it as the ride's events (the order as a RideEvent.Snapshot of the order now, its cost, its
     * paid status as the payment's line, the cross, the delete button and its confirmation), and
     * whether it may be cancelled shows its cancel button. The ride screen has no title or progress.
     */
    @Override
    public final void deliver(app.mvp.Action action) {
        // Actions whose type is not an OrderViewEvent.Type are ignored.
        if (!(action.type instanceof OrderViewEvent.Type)) {
            return;
        }
        Object value = action.payload;
        switch ((OrderViewEvent.Type) action.type) {
            case SHOW_BACK_AS_CROSS:
                view.dispatch(new events.RideEvent(events.RideEvent.Type.SHOW_CLOSE_ICON, value));
                return;
            case SHOW_ORDER_INFO:
                // The payload is not read; the snapshot is taken from orderRepo at the current
                // wall-clock time.
                view.dispatch(new events.RideEvent(events.RideEvent.Type.RIDE_UPDATED, events.RideEvent.Snapshot.of(orderRepo, System.currentTimeMillis())));
                return;
            case SHOW_COST:
                view.dispatch(new events.RideEvent(events.RideEvent.Type.PRICE_UPDATED, value));
                return;
            case SHOW_PAID_STATUS:
                PaidStatus.PaymentInfo paid = (PaidStatus.PaymentInfo) value;
                // The paid status is copied field by field into the ride screen's PaymentInfo,
                // with the promo field passed as null.
                view.dispatch(new events.RideEvent(events.RideEvent.Type.PAYMENT_UPDATED, new app.directions.PaymentLabels.PaymentInfo(
                        paid.paymentStateCode, paid.payments, paid.lastPaymentDestination, paid.rideState, paid.paidAmountTotal, null)));
                return;
            case ALLOW_DELETE_ORDER:
                view.dispatch(new events.RideEvent(events.RideEvent.Type.SHOW_DELETE_BUTTON, value));
                return;
            case SHOW_REMOVE_ORDER_CONFIRMATION:
                view.dispatch(new events.RideEvent(events.RideEvent.Type.SHOW_CANCEL_CONFIRMATION, value));
                return;
            case ALLOW_CANCEL_ORDER:
                ((app.ride3.RideState) view.currentState()).cancelButton.setVisible((Boolean) value);
                return;
            // SHOW_PROGRESS and ALLOW_REPORT_PROBLEM land here and reach no view.
            default:
        }
    }

    /**
     * Follows the ride screen's intents as this screen's: leaving is BACK, the delete button asks to
     * remove the order and its confirmation (true) removes it, the cancel button cancels it; the
     * company link and the cancellation dialog's choice do nothing here.
     */
    @Override
    public final void attachView() {
        // Only a DELETE_ORDER whose payload equals Boolean.TRUE confirms removal. A null or any
        // other payload asks for confirmation, and every type other than EXIT and DELETE_ORDER
        // becomes OTHER.
        super.disposables.add(((io.reactivex.rxjava3.core.Observable<actions.RideAction>) view.getIntents()).subscribe(intent -> handleAction(new OrderIntent(
                intent.type == actions.RideAction.Type.EXIT ? OrderIntent.Type.BACK
                        : intent.type != actions.RideAction.Type.DELETE_ORDER ? OrderIntent.Type.OTHER
                        : Boolean.TRUE.equals(intent.payload) ? OrderIntent.Type.REMOVE_ORDER_CONFIRMED : OrderIntent.Type.REMOVE_ORDER, null))));
        super.disposables.add(((app.ride3.RideState) view.currentState()).cancelButton.clicks
                .subscribe(click -> handleAction(new OrderIntent(OrderIntent.Type.CANCEL_ORDER, null))));
        flushPendingStates();
        onViewAttached();
    }
}
