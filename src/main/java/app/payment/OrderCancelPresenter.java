/*
 * Drives the order cancellation screen. The constructor emits the page title flag and a progress
 * state, and injectComponents builds the view, the currency and service stores and three
 * subscriptions. A chosen reason is kept in reasonHolder; a custom reason waits for its text,
 * other reasons go straight to submitCancellation, and later note or flag events resend with the
 * same holder. submitCancellation posts the cancel request, maps the answer to a CancelResult with
 * FAILED for errors, and hands it to CancelledConsumer and TaskDispatcher.
 */
package app.payment;

import java.util.regex.Pattern;

import app.analytics.AnalyticsLogger;
import app.api.AccountInfo;
import app.api.Bounds;
import app.api.Checkout;
import app.api.OrderContact;
import app.api2.CancelReason;
import app.api2.CheckoutState;
import app.api2.OrderItemsRequest;
import app.api2.RideState;
import app.presenter.BasePresenter;
import app.callbacks2.CallbackDispatcher;
import app.cancel.CancelResult;
import app.cancel.ReasonHolder;
import app.commands.OrderCancelState;
import app.directions.OrderStateSets;
import app.dispatch.SendException;
import app.dispatch.TaskRunnable;
import app.dispatch2.TaskDispatcher;
import app.email.EmailComposer;
import app.events.EventConsumer;
import app.filters.EventSource;
import stores.RouteItemBase;
import app.inject.InjectChecks;
import app.intents.OrderCancelEvent;
import app.items.LoggingAction;
import app.mail.EmailFormatter;
import email.EmailInfo;
import app.mapping.CancelResultFunction;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.order.OrderRepository;
import app.order.OrderState;
import app.order.WalletAction;
import app.params.CurrencyCallback;
import app.payment.conversion.ConversionParams;
import app.payment.conversion.CurrencyStore;
import app.payment2.TripStateHolder;
import app.remote.OrderApi;
import app.res.StringResources;
import app.ride2.ComponentGraph;
import app.service.CancelService;
import app.driver.ServiceHolder;
import app.session.ProcessorRegistry;
import analytics.events.TripEvents;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

public final class OrderCancelPresenter extends BasePresenter<order.cancel.OrderCancelPresenter> {
    /**
     * Source of the order's id, status, route, contact, details and checkout state, read afresh at
     * each use, unlike orderType.
     */
    public final OrderRepository order;
    public CurrencyStore orderSource;
    public EmailComposer emailComposer;

    /**
     * Null until a reason is chosen (ordinal 1); note and flag events are dropped while it is
     * null, and submitCancellation needs it set.
     */
    public ReasonHolder reasonHolder;
    public ConversionParams conversionParams;

    /**
     * The status is captured once in the constructor, and later code reads order.getStatus()
     * instead.
     */
    public RideState orderType;
    /** The cancellation as the server answered it: the fee it asks the passenger to confirm (TaskDispatcher 16). */
    public final confirm.ConfirmationState cancellation = new confirm.ConfirmationState();
    /** How the last cancel request ended (CancelledConsumer 26), as the screen's opener reads it (FunctionalAdapter 2); null before one ended. */
    public CancelResult cancelResult;

    public OrderCancelPresenter(ProcessorRegistry<OrderState, WalletAction> registry, OrderRepository order) {
        super(registry);
        this.order = order;
        orderType = order.getStatus();
        setStatus(order.getRoute());
        // True only when the order has a status and that status is in searchOrAssignedStates, so
        // an order without a status gets false.
        emit(new OrderCancelState(OrderCancelState.Type.SET_PAGE_TITLE,
            order.hasStatus() && OrderStateSets.searchOrAssignedStates.contains(order.getStatus())));
        emit(new OrderCancelState(OrderCancelState.Type.SHOW_PROGRESS, true));
    }

    @Override
    public final void handleAction(Intent2 intent) {
        OrderCancelEvent event = (OrderCancelEvent) intent;
        Object payload = event.payload;
        switch (event.type.ordinal()) {
            case 0:
                finish();
                break;
            case 1:
                CancelReason reason = (CancelReason) payload;
                reasonHolder = new ReasonHolder(reason);

                // a custom reason needs its text before submitting
                if (reason.equals(CancelReason.CUSTOM_REASON)) {
                    emit(new OrderCancelState(OrderCancelState.Type.REQUEST_CUSTOM_REASON_TEXT));
                } else {
                    submitCancellation();
                }
                break;
            case 2:
                if (reasonHolder != null) {
                    // The text goes into the same holder, so the chosen reason stays and the
                    // request is sent again with the note.
                    reasonHolder.note = (String) payload;
                    submitCancellation();
                }
                break;
            case 3:
                if (reasonHolder != null) {
                    // Marks the kept reason as flagged and sends the request once more, keeping
                    // any earlier note.
                    reasonHolder.flagged = true;
                    submitCancellation();
                }
                break;
            case 4:
                if (order != null) {
                    order.reset();
                }

                // Set before finish() so the next step is already chosen when the screen closes.
                nextStep = NextStep.PICKUP_LOCATION;

                finish();
                break;
            case 5:
                EmailComposer composer = emailComposer;
                OrderContact contact = order.getContact();
                // A missing contact passes null as the phone.
                composer.setPhone(contact != null ? contact.phone : null);
                break;
            case 6:
                AccountInfo account = ((OrderState) getState()).accountInfo;
                OrderContact contact1 = order.getContact();
                String email = contact1 != null ? contact1.email : null;
                StringResources strings = getStrings();
                Pattern emailPattern = EmailFormatter.PATTERN;
                // The subject names the account holder and phone when account info exists and uses
                // the default text otherwise; the body combines the account with the state's order
                // note.
                String subject = (account != null) ? strings.formatContact(account.fullName, account.phone) : strings.defaultContact();
                String body = EmailFormatter.format(account, ((OrderState) getState()).orderNote);
                EmailInfo info = new EmailInfo(email, subject, body);
                emit(new OrderCancelState(OrderCancelState.Type.SEND_EMAIL, info));
                break;
            default:
                break;
        }
    }

    /**
     * Sends the cancel request for the current reason and wires up its outcome. It needs
     * conversionParams from injectComponents and a non-null reasonHolder, whose reason is also
     * read for analytics.
     */
    public final void submitCancellation() {
        emit(new OrderCancelState(OrderCancelState.Type.SHOW_ORDER_CANCELLING_PROGRESS, true));

        ConversionParams conversionParams = this.conversionParams;
        ReasonHolder holder = reasonHolder;
        CancelService service = (CancelService) conversionParams.sourceStore.value;
        TripStateHolder tripState = order;
        OrderApi api = service.api;
        Bounds bounds = order.getId();
        RideState status = order.getStatus();
        Checkout checkout = null;
        // Checkout is sent only when the order's state is a CheckoutState that holds one;
        // otherwise null goes into the request.
        if (tripState != null) {
            CheckoutState checkoutState = (CheckoutState) tripState.state;
            if (checkoutState != null) {
                checkout = checkoutState.checkout;
            }
        }
        Single cancelRequest = api.cancelOrder(bounds, status, holder, checkout, service.cancelContext, service.cancelOptions);
        // The fee the server asks to confirm comes with its answer (TaskDispatcher 16 shows it).
        cancelRequest = cancelRequest.doOnSuccess(answer -> cancellation.fee = ((app.api2.CancelResult) answer).fee);
        // The answer becomes a Maybe through CancelResultFunction, and if that Maybe is empty
        // neither CancelledConsumer nor TaskDispatcher receives anything.
        Maybe cancelled = new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe(cancelRequest, new CancelResultFunction(27, order, holder))
            .doOnSuccess(new EventConsumer(20, conversionParams));
        // a failed request ends as FAILED
        io.reactivex.rxjava3.functions.Function fallback = io.reactivex.rxjava3.internal.functions.Functions.justFunction(CancelResult.FAILED);
        // onErrorReturn turns an error from the request or from the mapping into a FAILED value,
        // so downstream sees a result instead of an error.
        Maybe result = new io.reactivex.rxjava3.internal.operators.maybe.MaybeOnErrorReturn<>(cancelled, fallback)
            .doOnSuccess(new CancelledConsumer(26, this));

        // doFinally runs the LoggingAction whether the chain succeeds, ends empty, fails or is
        // disposed, and the subscription joins the shared disposables.
        disposables.addAll(new Disposable[] {
            result.doFinally(new LoggingAction(logger, 5)).subscribe(new TaskDispatcher(16, this))
        });

        // The status is read right after subscribing, not when the answer comes; only a SEARCH
        // order logs the waiting event with its reason and note.
        if (order.getStatus() == RideState.SEARCH) {
            ReasonHolder current = reasonHolder;
            int kind = TripEvents.DEFAULT_KIND;
            AnalyticsLogger.eventWithParams("Order_Cancel_Waiting", new CurrencyCallback(2, current.reason, current.note));
        }
    }

    @Override
    public final void injectComponents(ComponentGraph graph) {
        Dependencies dependencies = graph.core.dependencies();
        InjectChecks.checkNotNull(dependencies);
        view = new order.cancel.OrderCancelPresenter(dependencies);
        // The screen's texts are those of the order's service kind (its vehicle type's).
        view.router = order.getOrderDetails() != null ? order.getOrderDetails().vehicleType : null;
        conversionParams = new ConversionParams(
            graph.currency(),
            new RouteItemBase(13, new ServiceHolder(graph.service.get())));
        orderSource = new CurrencyStore(graph.currency());
        EmailComposer composer = graph.core.emailComposer();
        InjectChecks.checkNotNull(composer);
        emailComposer = composer;

        // Any value from lastOrders, after mapping by EventSource, reaches OrderItemsConsumer kind
        // 0, which closes the screen.
        Observable lastOrders = ((CancelService) orderSource.store.value).api.lastOrders();
        Disposable lastOrdersSubscription = new io.reactivex.rxjava3.internal.operators.observable.ObservableMap<>(
            lastOrders, new EventSource(13, order)).subscribe(new OrderItemsConsumer(this, 0));

        // Query results go to CallbackDispatcher 6 after the same mapping.
        Observable query = ((CancelService) orderSource.store.value).api.query();
        Disposable querySubscription = new io.reactivex.rxjava3.internal.operators.observable.ObservableMap<>(
            query, new EventSource(13, order)).subscribe(new CallbackDispatcher(6, this));

        ConversionParams conversionParams = this.conversionParams;
        Bounds bounds = order.getId();
        order.getStatus();
        ServiceHolder service = (ServiceHolder) conversionParams.targetStore.value;
        // The items fetch goes to OrderItemsConsumer kind 1, which lists the items and may warn
        // about many cancellations; TaskRunnable 24 runs when the fetch ends.
        Single items = service.api.fetchItems(new OrderItemsRequest(bounds));
        Disposable itemsSubscription = new io.reactivex.rxjava3.internal.operators.single.SingleDoFinally<>(
            items, new TaskRunnable(24, this)).subscribe(new OrderItemsConsumer(this, 1));

        // All three subscriptions join the shared disposables.
        disposables.addAll(new Disposable[] {lastOrdersSubscription, querySubscription, itemsSubscription});
    }

    /** Shows the page title for the order's status as it stands now. */
    public final void refresh() {
        // Uses the same rule as the constructor, so a status that has left searchOrAssignedStates
        // sets the title flag to false.
        emit(new OrderCancelState(OrderCancelState.Type.SET_PAGE_TITLE,
            order.hasStatus() && OrderStateSets.searchOrAssignedStates.contains(order.getStatus())));
    }
}
