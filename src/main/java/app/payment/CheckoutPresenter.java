package app.payment;

import app.checkout.CheckoutData;
import java.util.List;

import app.activity.ActivityComponent;
import app.api.Bounds;
import app.callbacks.CallbackDispatcher;
import app.payment2.CardDisplay;
import app.payment2.PaymentMethodFlags;
import app.component.ScreenComponent;
import app.dispatch2.TaskDispatcher;
import app.presenter3.ErrorLogConsumer;
import app.order.OrderState;
import app.order.WalletAction;
import app.inject.NullChecks;
import app.matching.DealChecker;
import app.matching.ResultSubmitter;
import app.model.DisplaySettings;
import app.presenter.ListStepPresenter;
import app.presenter.StepRunnable;
import app.route.StepMappers;
import app.routing.Router;
import app.screen.ScreenState;
import app.session.ProcessorRegistry;
import app.geo.util.Pair2;
import di.AppComponent;
import ride.strategy.RideStrategyViewModel;

/**
 * Checkout step whose host must be an OrderState; the casts in injectDependencies and onStart fail
 * otherwise.
 */
public final class CheckoutPresenter extends ListStepPresenter<RideStrategyViewModel, OrderState, WalletAction> {

    public static final int DEFAULT_INDEX;

    public final boolean delayInput;
    public DealChecker cart;
    public ResultSubmitter couponUseCase;
    public PaymentMethodFlags navigator;
    public List<Bounds> selectedCoupons;
    /** The step may be skipped: the account's requirement is OPTIONAL (app.comms.ObjectFactory kind 17 sets it with the ALLOW_SKIP flag). */
    public boolean optional;

    public CheckoutPresenter(final ProcessorRegistry<OrderState, WalletAction> nav,
                             final Pair2 extras, final boolean delayInput) {
        // extras.first is the list handed to the superclass; extras.second becomes
        // selectedCoupons.
        this(nav, (List<Bounds>) extras.first, delayInput);

        List<Bounds> coupons = (List<Bounds>) extras.second;
        this.selectedCoupons = coupons;
        // An empty coupon list becomes null, so fetchAll sees null both when no coupons were
        // passed and when an empty list was.
        if (coupons == null || coupons.isEmpty()) this.selectedCoupons = null;
    }

    /** Opened with a checkout's data (app.screen.DataTransitionSupplier): its accounts and coupons. */
    public CheckoutPresenter(final ProcessorRegistry<OrderState, WalletAction> nav,
                             final CheckoutData data, final boolean delayInput) {
        this(nav, new Pair2<>(data.accounts, data.coupons), delayInput);
    }

    /**
     * This constructor leaves selectedCoupons null.
     */
    public CheckoutPresenter(final ProcessorRegistry<OrderState, WalletAction> nav,
                             final List<Bounds> coupons, final boolean delayInput) {
        super(nav, coupons);
        this.delayInput = delayInput;
    }

    @Override
    public final void injectDependencies() {
        final ScreenComponent comp = ((OrderState) getHost()).screenComponent;
        final AppComponent appComp = comp.app;
        final ResultSubmitter submitter = appComp.createSearchViewModel();
        NullChecks.check(submitter);
        resultSubmitter = submitter;
        final ActivityComponent actComp = comp.activity;
        final Router activityRouter = actComp.router();
        NullChecks.check(activityRouter);
        router = activityRouter;
        final io.reactivex.rxjava3.core.Scheduler activityScheduler = actComp.scheduler();
        NullChecks.check(activityScheduler);
        scheduler = activityScheduler;
        final DealChecker checker = appComp.createHistoryStore();
        NullChecks.check(checker);
        cart = checker;
        final ResultSubmitter useCase = appComp.createSearchViewModel();
        NullChecks.check(useCase);
        couponUseCase = useCase;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // The full title is shown only when the settings are not collapsed.
        final boolean isVisible = ((DisplaySettings) ((OrderState) getHost()).settings).collapsed;
        emit(new ScreenState(ScreenState.Flag.SHOW_FULL_TITLE, !isVisible));

        // Cards already in the store are added before subscribing to later changes.
        for (final CardDisplay i : cart.store.items()) {
            addCard(i);
        }

        // Both subscriptions are held in disposables.
        disposables.addAll(
                cart.store.changes().subscribe(
                        new TaskDispatcher(14, this)
                ),

                couponUseCase.fetchAll(selectedCoupons).subscribe(
                        new CallbackDispatcher(29, this)
                )
        );
    }

    @Override
    public final void onProceed() {
        // With delayInput, input is disabled and StepRunnable kind 3 runs 1000 ms later; without
        // it the step finishes at once.
        if (delayInput) {
            setFlag(ScreenState.Flag.DISABLE_INPUT, Boolean.TRUE);
            processor.getHandler().postDelayed(
                    new StepRunnable(3, this),
                    1000
            );
        } else {
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Nothing is refetched until a view is attached and navigator is set.
        if (view == null) return;
        if (navigator == null) return;

        // Refetches for the entries of the last result; errors go to the logger.
        disposables.add(couponUseCase.fetchResults(
                couponUseCase.lastResult.entries.values(),
                buildRequest()
        ).subscribe(
                new StepMappers(4),
                new ErrorLogConsumer(logger, 6)
        ));
    }

    /**
     * The saved cards the step shows, in the order they came; a card whose method is already
     * shown takes that card's place.
     */
    public final List<CardDisplay> cards = new java.util.ArrayList<>();

    /**
     * What the finished checkout yields (app.screen.RegionPresenter.observeState reads it through
     * ride.flow.FunctionalAdapter 5): the card the step took in last; null before any.
     */
    public CardDisplay checkoutState;

    /** The card form (app.cards.CardForm) is the screen's view presenter, built as the screen enters. */
    @Override
    public final app.mvp.MvpPresenter createStateMachine(final app.mvp.Dependencies dependencies) {
        return new app.cards.CardForm(dependencies);
    }

    /**
     * The form's taps: EXIT leaves; ADD saves the typed card at the server (AddCardRequest), through
     * the card's 3-D Secure page first when the server asks for one (screens.ResultScreen, whose
     * completion has the server check the card). A card the server accepted is the step's result
     * (CardListResult: the cards screen tells of it) and the step goes on; a card it refused shows
     * why on the form (the server's errors for the card, else "try another card").
     */
    @Override
    public final void handleAction(final app.mvp.Intent2 intent) {
        if (intent.type == app.cards.CardForm.Event.Type.EXIT) {
            finish();
            return;
        }
        if (intent.type != app.cards.CardForm.Event.Type.ADD) {
            super.handleAction(intent);
            return;
        }
        final OrderState host = (OrderState) getHost();
        final app.screen.RegionPresenter region = host.component.screenModule.regionPresenter();
        // A card sent anew clears the last one's refusal.
        emit(new app.commands.ViewCommand(app.commands.ViewCommand.Type.SHOW_ERROR, null));
        final io.reactivex.rxjava3.core.Single<app.api.CreditCardInfo> sent = host.sendSingle(((app.cards.CardForm.Fields) intent.payload).request());
        disposables.add(sent.observeOn(app.schedulers.AppSchedulers.main).flatMapMaybe(added -> {
            if (added.status != app.api.CreditCardStatus.PROCESSING_3DS) {
                return io.reactivex.rxjava3.core.Maybe.just(added);
            }
            final io.reactivex.rxjava3.core.Single<app.api.CreditCardInfo> checked = host.sendSingle(new app.api.Card3dsRequest(added.cardId));
            final io.reactivex.rxjava3.core.Completable check = checked.flatMapCompletable(card -> card.status == app.api.CreditCardStatus.ACCEPTED
                    ? io.reactivex.rxjava3.core.Completable.complete()
                    : io.reactivex.rxjava3.core.Completable.error(new IllegalStateException("3-D Secure check failed: " + card.status)));
            final io.reactivex.rxjava3.core.Maybe<Object> page = region.buildMaybe(this,
                    new app.task.PaymentCall(2, added.card3dsUrl, region, check), new app.screen.PaymentCallback(region, 8));
            return page.filter(done -> Boolean.TRUE.equals(((screens.ResultScreen) done).results)).map(done -> {
                added.status = app.api.CreditCardStatus.ACCEPTED;
                return added;
            });
        }).subscribe(added -> {
            if (added.status != app.api.CreditCardStatus.ACCEPTED) {
                logger.warn("The card was not accepted: " + added.status);
                emit(new app.commands.ViewCommand(app.commands.ViewCommand.Type.SHOW_ERROR, refusal(added)));
                return;
            }
            success = true;
            card = new CardDisplay(gateway.PaymentMethodInfo.of(added))::cardLabel;
            onProceed();
        }, error -> {
            logger.error("Adding the card failed", error);
            emit(new app.commands.ViewCommand(app.commands.ViewCommand.Type.SHOW_ERROR,
                    ((OrderState) getHost()).localizationManager.getNavigator().table().tryAnotherCardText()));
        }));
    }

    /** Why the server refused the card: its errors' texts, one a line; "try another card" when it sent none. */
    public final String refusal(final app.api.CreditCardInfo card) {
        final StringBuilder text = new StringBuilder();
        for (final Object error : card.errors != null ? card.errors : java.util.Collections.emptyList()) {
            final String message = ((app.api.CreditCardError) error).message;
            if (message != null) {
                text.append(text.length() > 0 ? "\n" : "").append(message);
            }
        }
        return text.length() > 0 ? text.toString() : ((OrderState) getHost()).localizationManager.getNavigator().table().tryAnotherCardText();
    }

    /** The store's current card changed (app.dispatch2.TaskDispatcher 14): the step takes it in. */
    public final void onPaymentMethodChanged(final CardDisplay card) {
        addCard(card);
    }

    /** Shows a saved card of the store (the cards already there when the step starts). */
    public final void addCard(final CardDisplay card) {
        checkoutState = card;
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).method.id.equals(card.method.id)) {
                cards.set(i, card);
                showCards();
                return;
            }
        }
        cards.add(card);
        showCards();
    }

    /** The step's view lists the saved cards, each by its label. */
    private void showCards() {
        final List<String> labels = new java.util.ArrayList<>();
        for (final CardDisplay shown : cards) {
            labels.add(shown.cardLabel());
        }
        emit(new ScreenState(ScreenState.Flag.CARDS, labels));
    }

    /**
     * The refetch's request: the passenger's own details from the session's account (name,
     * phone, email and picture); the step knows no limits, address or opening hours.
     */
    public final ResultSubmitter.Payload buildRequest() {
        final app.api.AccountInfo account = ((OrderState) getHost()).accountInfo;
        return new ResultSubmitter.Payload(account.fullName, null, null, null, null, account.phone,
                null, account.email, account.imageUrl, null, null, null);
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
