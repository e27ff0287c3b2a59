/*
 * Drives the card-payment part of an order's screen: it decides whether to start a payment
 * request, which card action to offer, what is still payable and which payments to list, and sends
 * each result to the view through setViewState. onStart replays the last payment, picks the first
 * stored card, refreshes the actions and the SOS button, and subscribes to payment updates, card
 * selection, SOS results and card-store updates. User intents reach handleAction and are routed by
 * the ordinal of their type. A card payment goes through submitCvv, which asks for a CVV when the
 * card needs one and otherwise builds an optional card id plus CVV result for a dispatcher while
 * processing is shown. The fields paymentManager, cardSource and paymentUseCase are set only in
 * bindDependencies, so it has to run before onStart or any intent.
 */
package app.payment;

import java.util.Objects;
import java.util.Optional;

import app.analytics.Analytics;
import analytics.CallTiming;
import app.api.CreditCardError;
import app.api.Bounds;
import app.api.ErrorCode;
import app.api.Money;
import app.api.Payment;
import app.api.PaymentMethodType;
import app.api.PaymentStatus;
import app.api2.TripInfo;
import app.presenter.BasePresenter;
import app.matching.DealChecker;
import app.matching.ResultRepository;
import checkout.PaymentCardView;
import checks.Require;
import app.rxcache.ObservableUtils;
import contact.ContactActions;
import di.ScreenComponent;
import app.dispatch.TaggedDispatcher;
import app.dispatch2.TaskDispatcher;
import flow.RequestSupplier;
import intents.PaymentCardIntent;
import app.dispatch4.DispatchingCallback;
import mapping.OptionalMapper;
import modules.PaymentsModule;
import app.mvp.Intent2;
import app.mvp.Dependencies;
import app.order.OrderRepository;
import app.order.OrderState;
import app.order.WalletAction;
import requests.PaymentRequests;
import app.session.ProcessorRegistry;
import settings.CvvFunction;
import suggest.SuggestionList;
import status.OrderStatuses;
import app.analytics.Analytics;
import tracking.EventParam;
import core.TransitionFactory;
import trip.RiderCalls;
import trip.Tariff;
import trip.TripState;
import view.PaymentCardState;
import app.screen.IntActionConsumer;
import app.screen.IntCommandConsumer;
import app.screen.LabelSupplier;
import app.screen.PaymentCallback;
import usecases.PaymentTask;
import app.screen.RegionPresenter;
import usecases.TripTask;
import app.geo.util.MoneyUtils;
import app.geo.util.Pair2;
import app.payment2.CardDisplay;
import wallet.PaymentState;
import work.WorkRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public final class PaymentCardPresenter extends BasePresenter<PaymentCardView> {

    /**
     * Used with matches(), so the whole string must be three or four ASCII digits: "123" and
     * "1234" pass, while "12", "12345" and "12a4" fail; submitCvv also treats a null CVV as
     * failing when the card requires one.
     */
    public static final Pattern CVV_PATTERN = Pattern.compile("[0-9]{3,4}");

    /**
     * Null when the order has no usable card; updatePayWithCardAction then offers ADD_CARD, and
     * pay-by-card takes the payment-request branch instead of submitCvv.
     */
    public CardDisplay selectedCard;
    public DealChecker paymentManager;
    public ResultRepository cardSource;

    /**
     * Live only while the selected card isAcceptedPending. It is kept outside disposables, so
     * setPaymentCard replaces it and onStop disposes it by hand.
     */
    public io.reactivex.rxjava3.disposables.Disposable cardSubscription;
    /**
     * The last CVV entered through intent ordinal 4; handlePaymentResult sends it again when a
     * stale-encryption-key error comes back.
     */
    public String cvv;
    /**
     * Counts stale-key checks in handlePaymentResult. Because of the post-increment, values 0, 1
     * and 2 allow a resubmission, so at most three resubmissions happen before the counter passes
     * 3.
     */
    public int cvvAttempts = 0;

    /**
     * Mirrors what the view currently shows, so that setProcessing can skip repeated values.
     */
    public boolean processing;
    /**
     * Set once startPaymentRequest starts a request, and nothing in this class clears it, so at
     * most one such request starts per presenter.
     */
    public boolean requestSent;

    /**
     * Holds the SOS phone numbers; updateSosButton refills it and intent ordinal 3 reads it.
     */
    public final SuggestionList sosSelector;

    public final OrderRepository state;
    public RegionPresenter paymentUseCase;
    /** The order this payment is for (its id) and what is left to pay of it; set with the payable amount (updatePayableAmount). */
    public PaymentDraft draft;
    @NotNull
    public final ContactActions sessionProvider;

    /**
     * Runs restore before any view is bound, so a payment already in progress marks the presenter
     * as processing from construction.
     */
    public PaymentCardPresenter(
            ProcessorRegistry<OrderState, WalletAction> service,
            OrderRepository currentState) {
        super(service);
        this.state = currentState;
        transitionFactory = new TransitionFactory(25);
        sessionProvider = processor.contactActions();
        sosSelector = new SuggestionList();

        restore(currentState.initialState());
    }

    /**
     * Builds the view from the screen's view context and takes the card manager, card repository
     * and trip use case from the component, requiring each to be non-null.
     */
    @Override public final void bindDependencies(ScreenComponent driverComponent) {
        Dependencies context = driverComponent.ui.viewContext();
        Require.nonNull(context);
        view = new PaymentCardView(context);
        PaymentsModule payments = driverComponent.payments;
        DealChecker manager = payments.cardManager();
        Require.nonNull(manager);
        paymentManager = manager;
        ResultRepository repository = payments.cardRepository();
        Require.nonNull(repository);
        cardSource = repository;
        RegionPresenter useCase = driverComponent.useCases.tripUseCase();
        Require.nonNull(useCase);
        paymentUseCase = useCase;
    }

    /**
     * Takes the parts that the session's region hands the order's screens (as the cancel and trip
     * complete screens take them): the views, the payments part and the region itself.
     */
    @Override public final void injectComponents(app.ride2.ComponentGraph graph) {
        bindDependencies(new ScreenComponent(graph.core::dependencies, graph.matching, null,
                graph.screens::regionPresenter, null));
    }

    @Override public final void onStart() {
        super.onStart();

        // The model's streams (payment updates, card selection, SOS results) feed the
        // subscriptions below.
        OrderState driverState = (OrderState) getModel();

        final OrderRepository currentState = state;
        // The stored last payment is replayed first, so the processing and error state reflect it
        // before a card is picked.
        Payment currentPayment = currentState.getLastPayment();
        if (currentPayment != null) {
            handlePaymentResult(currentPayment);
        }

        final ArrayList paymentCards = currentState.paymentCards();
        // findFirst may return null, which leaves the screen offering ADD_CARD.
        setPaymentCard(paymentManager.findFirst(paymentCards));
        // If this starts the payment request, updateActions returns early and skips the amount and
        // list refresh.
        updateActions(currentState);
        updateSosButton();

        // All four subscriptions go into disposables, the same composite that handleAction's flows
        // use.
        io.reactivex.rxjava3.disposables.Disposable[] subscriptions = new io.reactivex.rxjava3.disposables.Disposable[4];
        subscriptions[0] = driverState.paymentUpdates.subscribe(new PaymentEventHandler(this, 3));
        // Card selections are mapped twice through CardScreenHandler before reaching the handler;
        // card-store updates further down go through CardUpdateFilter first.
        subscriptions[1] = new io.reactivex.rxjava3.internal.operators.observable.ObservableMap<>(
                driverState.cardSelection, new CardScreenHandler(this, 0))
                .map(new CardScreenHandler(this, 3))
                .subscribe(new PaymentEventHandler(this, 0));
        subscriptions[2] = new io.reactivex.rxjava3.internal.operators.observable.ObservableMap<>(
                driverState.sosResults, new CardScreenHandler(this, 1))
                .subscribe(new PaymentEventHandler(this, 2));
        io.reactivex.rxjava3.core.Observable cardUpdates = paymentManager.store.updates();
        subscriptions[3] = new io.reactivex.rxjava3.internal.operators.observable.ObservableMap<>(
                cardUpdates, new CardUpdateFilter(0, this))
                .subscribe(new CardRequestConsumer(this, 1));
        disposables.addAll(subscriptions);
    }

    @Override public final void onStop() {
        super.onStop();
        // cardSubscription is not part of disposables, so it has to be disposed here separately.
        ObservableUtils.disposeQuietly(cardSubscription);
    }

    /**
     * Routes by the ordinal of PaymentCardIntent.Type, so the order of that enum's constants
     * decides which branch runs; any ordinal above 5 is ignored.
     */
    @Override public final void handleAction(Intent2 event) {
        final Intent2 evt = (PaymentCardIntent) event;
        final int ordinal = ((PaymentCardIntent.Type) evt.type).ordinal();
        final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.disposables;
        final OrderRepository currentState = state;
        switch (ordinal) {
            // Opens the card picker with the order's cards and the current card id. The trip id is
            // passed as a one-element list, or null when the trip has no id.
            case 0: {
                final ArrayList paymentCards = currentState.paymentCards();
                final String selectedCardId = selectedCard != null ? selectedCard.id() : null;
                final ArrayList requestCards = currentState.paymentCards();
                final Bounds tripId = ((TripState) ((OrderState) getModel()).trip).id;
                final List tripIds = tripId != null ? Collections.singletonList(tripId) : null;
                disposables.addAll(new io.reactivex.rxjava3.disposables.Disposable[]{
                        paymentUseCase.selectPaymentCard(this, paymentCards, selectedCardId,
                                new WorkRequest(requestCards, tripIds))
                                .subscribe(new CardScreenHandler(this, 2))});
                return;
            }
            // Pay by card. With no card, a request built from the order runs. With a card, the
            // picker reopens in the waiting state; otherwise submitCvv(null) runs, which asks for
            // a CVV if the card needs one.
            case 1: {
                int analyticsState = Analytics.state;
                Analytics.logEvent("TripComplete_PayByCard");
                if (selectedCard == null) {
                    final WorkRequest request = PaymentRequests.forOrder(currentState);
                    disposables.addAll(new io.reactivex.rxjava3.disposables.Disposable[]{
                            paymentUseCase.runRequest(this,
                                    new RequestSupplier(5, paymentUseCase, request),
                                    new IntCommandConsumer(paymentUseCase, 3))
                                    .subscribe(new PaymentEventHandler(this, 0))});
                } else {
                    final Payment lastPayment = currentState.getLastPayment();
                    // A card payment at status ordinal 2 is the state that makes updatePayWithCardAction
                    // offer SELECT_ANOTHER_CARD. In that state the card picker is reopened instead of
                    // paying.
                    final boolean waitingForConfirmation = lastPayment != null
                            && lastPayment.method == PaymentMethodType.CREDIT_CARD
                            && lastPayment.status.ordinal() == 2;
                    if (waitingForConfirmation) {
                        final ArrayList cards = currentState.paymentCards();
                        final String card = selectedCard != null ? selectedCard.id() : null;
                        final ArrayList requestCards = currentState.paymentCards();
                        final Bounds tripId = ((TripState) ((OrderState) getModel()).trip).id;
                        final List tripIds = tripId != null ? Collections.singletonList(tripId) : null;
                        disposables.addAll(new io.reactivex.rxjava3.disposables.Disposable[]{
                                paymentUseCase.selectPaymentCard(this, cards, card,
                                        new WorkRequest(requestCards, tripIds))
                                        .subscribe(new PaymentEventHandler(this, 0))});
                    } else submitCvv(null);
                }
                return;
            }
            case 2:
                // Runs a TripTask on the order; the completion result is not observed.
                disposables.addAll(new io.reactivex.rxjava3.disposables.Disposable[]{
                        paymentUseCase.perform(this,
                                new TripTask(paymentUseCase, currentState, 0),
                                new IntCommandConsumer(paymentUseCase, 2))
                                .subscribe()});
                return;
            // With one SOS number it dials directly and marks the call as instant. With two or
            // more, only the first two are offered through LabelSupplier; for example, three
            // numbers still offer only the first and second. With none, it only logs. Trip_SOS is
            // logged in every case.
            case 3: {
                final ArrayList sosNumbers = sosSelector.items;
                if (sosNumbers.size() == 1) {
                    Analytics.markCall(CallTiming.INSTANTLY);
                    final String phone = (String) sosNumbers.get(0);
                    sessionProvider.dial(phone);
                } else if (sosNumbers.size() > 1) {
                    disposables.addAll(new io.reactivex.rxjava3.disposables.Disposable[]{
                            paymentUseCase.perform(this,
                                    new LabelSupplier(paymentUseCase, (String) sosNumbers.get(0),
                                            (String) sosNumbers.get(1), 1),
                                    new IntActionConsumer(paymentUseCase, 1))
                                    .subscribe()});
                }
                int analyticsState = Analytics.state;
                Analytics.logEventWithParam("Trip_SOS", new EventParam("finished", 2));
                return;
            }
            case 4: {
                // The CVV is stored before submitting, so a later stale-key error can resend it.
                final String cvv = (String) evt.payload;
                this.cvv = cvv;
                submitCvv(cvv);
                return;
            }
            case 5:
                // The chat with the trip's driver, in its own activity (the navigator's openChat).
                disposables.add(paymentUseCase.perform(this, () -> new chat.DriverChatScreen(navigator, currentState),
                        number -> paymentUseCase.actorContext.navigator().openChat((Integer) number)).subscribe());
                return;
            default:
                return;
        }
    }

    /**
     * Returns true only when it actually starts a request: no request has been sent yet and the
     * order's status is not terminal. Processing is shown before the request is subscribed.
     */
    public final boolean startPaymentRequest() {
        OrderRepository ride = state;
        if (!requestSent && !OrderStatuses.isTerminal(ride.getStatus())) {
            setProcessing(true);
            disposables.addAll(new io.reactivex.rxjava3.disposables.Disposable[]{
                    paymentUseCase.runRequest(this, new PaymentTask(paymentUseCase, ride, 2),
                            new PaymentCallback(paymentUseCase, 6))
                            .subscribe(new CardRequestConsumer(this, 0))});
            requestSent = true;
            return true;
        }
        return false;
    }

    /**
     * If the card requires a CVV and the value is null or malformed (for example "12"), only the
     * CVV input is shown and nothing is sent. A CVV given for a card that does not require one
     * skips the pattern check and still takes the load path below.
     */
    public final void submitCvv(String cvv) {
        if (selectedCard.method.details.cvvRequired && (cvv == null || !CVV_PATTERN.matcher(cvv).matches())) {
            emit(PaymentCardState.Key.SHOW_CARD_CVV_INPUT);
            return;
        }
        io.reactivex.rxjava3.core.Maybe scheduler;
        // No CVV: the result is just the card id paired with null.
        if (cvv == null) {
            final Bounds paymentId = selectedCard.method.details.cardId;
            scheduler = io.reactivex.rxjava3.core.Maybe.just(new Pair2<>(paymentId, null));
        } else {
            // With a CVV, the card's stored results are loaded and mapped through CvvFunction with
            // the CVV, and EncryptedCvvFilter may end that step empty. zipArray then pairs the
            // card id with it, and if either source is empty the whole Maybe is empty.
            final io.reactivex.rxjava3.core.Maybe payment =
                    io.reactivex.rxjava3.core.Maybe.just(selectedCard.method.details.cardId);
            final ResultRepository repository = cardSource;
            final Bounds paymentCard = selectedCard.method.details.cardId;
            final io.reactivex.rxjava3.core.Single cards =
                    repository.loadResults(Collections.singletonList(paymentCard)).toSingle();
            final io.reactivex.rxjava3.internal.operators.single.SingleMap cardData =
                    new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(cards,
                            new DispatchingCallback(29, paymentCard));
            final io.reactivex.rxjava3.internal.operators.single.SingleMap encrypted =
                    new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(cardData,
                            new CvvFunction(20, repository, cvv));
            final io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe verified =
                    new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe<>(encrypted,
                            new EncryptedCvvFilter());
            final PairZipper combiner = new PairZipper(2);
            Objects.requireNonNull(payment, "source1 is null");
            final io.reactivex.rxjava3.functions.Function zipper =
                    io.reactivex.rxjava3.internal.functions.Functions.toFunction(combiner);
            final io.reactivex.rxjava3.core.MaybeSource[] sources = {payment, verified};
            scheduler = io.reactivex.rxjava3.core.Maybe.zipArray(zipper, sources);
        }

        setProcessing(true);
        // An empty Maybe becomes Optional.empty, so the dispatcher always receives a value.
        final io.reactivex.rxjava3.core.Single result =
                new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(scheduler, new OptionalMapper(4))
                        .defaultIfEmpty(Optional.empty());
        final io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable completion =
                new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable(result,
                        new TaggedDispatcher(10, this));
        // CardPaymentAction runs through doFinally, so it also fires on error or disposal. Errors
        // go to CardScreenHandler.
        disposables.addAll(new io.reactivex.rxjava3.disposables.Disposable[]{
                new io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally(completion,
                        new CardPaymentAction(0, this))
                        .subscribe(new CompletionAction(3), new CardScreenHandler(this, 1))});
    }

    /**
     * The early return means a freshly started request leaves the amounts and lists untouched
     * until the result arrives through handlePaymentResult.
     */
    public final void updateActions(OrderRepository currentState) {
        final boolean paymentRequest = startPaymentRequest();
        if (paymentRequest) return;
        updatePayableAmount();
        updatePaymentsList();
        final Payment lastPayment = currentState.getLastPayment();
        boolean showPayWithCardAction = false;
        // With no last payment, processing is switched off.
        setProcessing(lastPayment != null && lastPayment.status == PaymentStatus.PROCESSING);

        final PaymentState paymentState = state;
        final boolean cardPaymentAllowed = OrderStatuses.allowsCardPayment(paymentState.status());
        final PaymentMethodType ccType = PaymentMethodType.CREDIT_CARD;
        boolean enableCardPayments;
        // Card payment is enabled only when the order's status allows it and the tariff exists and
        // lists CREDIT_CARD. A null tariff gives false.
        if (cardPaymentAllowed) {
            final Tariff tariff = paymentState.tariff();
            enableCardPayments = tariff != null && tariff.paymentTypes.contains(ccType);
        } else {
            enableCardPayments = false;
        }
        setViewState(PaymentCardState.Key.ENABLE_CARD_PAYMENT, enableCardPayments);
        updatePayWithCardAction();

        // The same condition is evaluated again, so ENABLE_CARD_PAYMENT and
        // SHOW_PAY_WITH_CARD_ACTION always receive the same value.
        if (OrderStatuses.allowsCardPayment(paymentState.status())) {
            final Tariff tariff = paymentState.tariff();
            showPayWithCardAction = tariff != null && tariff.paymentTypes.contains(ccType);
        }
        setViewState(PaymentCardState.Key.SHOW_PAY_WITH_CARD_ACTION, showPayWithCardAction);
    }

    public final void handlePaymentResult(Payment paymentResult) {
        final ArrayList paymentErrors = paymentResult.errors;
        // Resubmits the entered CVV when the encryption key went stale, at most three times.
        boolean resubmitted = false;
        // Only runs when a CVV was entered; a card paid without a CVV never gets a resubmission.
        if (paymentErrors != null && cvv != null) {
            for (Object error : paymentErrors) {
                if (((CreditCardError) error).code == ErrorCode.ENCRYPTION_KEY_STALE
                        && cvvAttempts++ < 3) {
                    submitCvv(cvv);
                    resubmitted = true;
                    break;
                }
            }
        }
        // Processing stays on after a resubmission even when the result's own status is not
        // PROCESSING.
        setProcessing(resubmitted || paymentResult.status == PaymentStatus.PROCESSING);
        updatePayableAmount();
        updatePaymentsList();

        final PaymentState currentState = state;
        final Payment lastPayment = currentState.getLastPayment();
        // The error event is sent for any last payment. Only REJECTED changes the second value
        // from 1 to 3, and only a rejected card payment carries the card's mask as the message.
        if (lastPayment != null) {
            int errorIconRes = 1;
            String errorMessage = null;
            if (lastPayment.status == PaymentStatus.REJECTED) {
                errorIconRes = 3;
                if (lastPayment.method == PaymentMethodType.CREDIT_CARD) {
                    errorMessage = paymentManager.store.maskOf(lastPayment.card);
                }
            }
            // The event carries the amount already paid on the order, not the remaining amount.
            final Money due = currentState.paidAmount();
            final PaymentCardState.PaymentError event;
            event = new PaymentCardState.PaymentError(due, errorIconRes, errorMessage);
            setViewState(PaymentCardState.Key.SHOW_PAYMENT_ERROR, event);
        }
        updatePayWithCardAction();
        // Tries the payment request again; it does nothing if one was already sent or the status
        // is terminal.
        startPaymentRequest();
    }

    /**
     * The view is updated only on a real change, so repeated calls with the same value cost
     * nothing.
     */
    public final void setProcessing(boolean paymentProcessing) {
        if (processing == paymentProcessing) return;
        processing = paymentProcessing;
        setViewState(PaymentCardState.Key.SHOW_PAYMENT_PROCESSING, paymentProcessing);
    }

    public final void updatePayableAmount() {
        final PaymentState paymentState = state;
        // The final price wins over the estimate. Example: a final price of 500 with 200 paid
        // shows 300. With neither price set, null is shown and draft is cleared.
        final Money amount =
                paymentState.finalPrice() == null
                        ? paymentState.estimatedPrice()
                        : paymentState.finalPrice();
        Money netAmount =
                amount == null ? null
                        : MoneyUtils.subtract(amount, paymentState.paidAmount());
        setViewState(PaymentCardState.Key.SHOW_PAYABLE, netAmount);
        // What a card payment pays now: the rest of this order's price (TaggedDispatcher 10 sends it).
        draft = netAmount == null || netAmount.currency == null ? null
                : new PaymentDraft(state.id(), MoneyUtils.amount(netAmount), netAmount.currency.name());
    }

    public final void updateSosButton() {
        final TripInfo loadState = state.getTripInfo();
        final RiderCalls riderCalls = (RiderCalls) ((OrderState) getModel()).calls;
        final SuggestionList selector = sosSelector;
        selector.update(loadState, riderCalls);
        // The SOS button is shown only if the selector holds at least one number after the update.
        final boolean show = !selector.items.isEmpty();
        setViewState(PaymentCardState.Key.SHOW_SOS_BUTTON, show);
    }

    public final void updatePaymentsList() {
        ArrayList paymentsList = new ArrayList<>();
        final PaymentState paymentState = state;
        // Entries appear only when something has been paid and that sum differs from the price;
        // otherwise an empty list is sent. Example: a price of 500 with 200 paid lists the 500
        // total (with no method) and then every PAID payment, with the mask shown for card
        // payments.
        final Money tripAmount = paymentState.finalPrice() == null
                ? paymentState.estimatedPrice()
                : paymentState.finalPrice();
        final Money paidOutside = paymentState.paidAmount();
        final boolean needPayRemainder = paidOutside != null
                && !MoneyUtils.same(tripAmount, paidOutside);
        if (needPayRemainder) {
            if (tripAmount != null) {
                paymentsList.add(new PaymentCardState.PaymentEntry(null, tripAmount, null));
            }
            for (final Payment payment : (ArrayList<Payment>) paymentState.payments()) {
                if (payment.status != PaymentStatus.PAID) continue;

                String cardMask;
                if (payment.method == PaymentMethodType.CREDIT_CARD) {
                    final Bounds paymentCard = payment.card;
                    cardMask = paymentManager.store.maskOf(paymentCard);
                } else {
                    cardMask = null;
                }
                paymentsList.add(new PaymentCardState.PaymentEntry(payment.method, payment.amount, cardMask));
            }
        }
        setViewState(PaymentCardState.Key.SHOW_PAYMENTS, paymentsList);
    }

    public final void updatePayWithCardAction() {
        final Payment paymentResult = state.getLastPayment();
        // This is the same test handleAction uses for the waiting state (card payment, status
        // ordinal 2), so the offered action and the click behaviour stay in step.
        final boolean wasCancelled = paymentResult != null
                && paymentResult.method == PaymentMethodType.CREDIT_CARD
                && paymentResult.status.ordinal() == 2;
        final PaymentCardState.CardAction action;
        if (wasCancelled) {
            action = PaymentCardState.CardAction.SELECT_ANOTHER_CARD;
        } else {
            action = selectedCard == null
                    ? PaymentCardState.CardAction.ADD_CARD
                    : PaymentCardState.CardAction.PAY;
        }
        setViewState(PaymentCardState.Key.SET_PAY_WITH_CARD_ACTION, action);
    }

    /**
     * Stores and shows the card, and disables the pay action while the card isAcceptedPending. The
     * old card-change subscription is always dropped; a new one is made only for a pending card.
     * Finally the card action is refreshed.
     */
    public final void setPaymentCard(CardDisplay selection) {
        selectedCard = selection;
        setViewState(PaymentCardState.Key.SET_PAYMENT_CARD, selection);
        setViewState(PaymentCardState.Key.SET_PAY_WITH_CARD_ACTION_ENABLED,
                selectedCard == null || !selectedCard.isAcceptedPending());
        ObservableUtils.disposeQuietly(cardSubscription);
        if (selectedCard != null && selectedCard.isAcceptedPending()) {
            cardSubscription = paymentManager.store.cardChanges()
                    .subscribe(new PaymentEventHandler(this, 1));
        }
        updatePayWithCardAction();
    }

    /** Shows the payment as processing while a payment request starts (startPaymentRequest). */
    public final void showLoading() {
        setProcessing(true);
    }

    /**
     * Takes up the state the order's payment is in when the screen is made: a payment still being
     * processed shows the processing state from the start.
     */
    public final void restore(Payment lastPayment) {
        // A null payment leaves the processing flag unchanged.
        if (lastPayment != null) {
            setProcessing(lastPayment.status == PaymentStatus.PROCESSING);
        }
    }
}
