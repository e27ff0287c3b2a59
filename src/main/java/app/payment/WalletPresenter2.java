/*
 * Drives a wallet screen. handleAction maps wallet intents to navigation, analytics and draft
 * updates. bindStreams combines the selected-wallet status, wallet changes, fees, tip scales and
 * payment methods into screen output. processTransaction pushes a draft through a fixed chain of
 * mapper steps. injectComponents must run before bindStreams or handleAction, because both
 * dereference the sources it sets. statusSubject holds the selected wallet and is shared by
 * bindStreams and the history tab, pendingDraft carries a draft between intents, and subscriptions
 * are collected in disposables.
 */
package app.payment;

import java.util.Optional;

import java.util.Collection;
import java.util.List;

import app.analytics.Analytics;
import app.api.Bounds;
import app.api.Currency;
import app.callbacks.PresenterCallbacks;
import app.presenter.BasePresenter;
import app.filtering.ChangeFilters;
import app.geo.util.Pair2;
import logging.Logger;
import app.route.StepMappers;
import app.matching.DealChecker;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.navigation.PageSource;
import app.navigation.PaymentCardsSource;
import app.navigation.PaymentMethodsLoader;
import app.navigation.ScaleOptions;
import app.navigation.ServiceSettingsHolder;
import app.navigation.WalletPaymentResolver;
import app.navigation.WalletTopUpInteractor;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter3.ErrorLogConsumer;
import app.ride2.ComponentHolder;
import app.rx.StatusMapper;
import app.screen.IntActionConsumer;
import app.screen.IntCommandConsumer;
import app.screen.MultiFunctionAdapter;
import app.screen.RegionFunction;
import app.screen.RegionListFunction;
import app.screen.RegionPresenter;
import app.screen2.ScreenPolicy;
import app.screenstate.ScreenState;
import app.session.ProcessorRegistry;
import app.state.WalletState;
import app.tip.Tip;
import app.tip.TipFactory;
import app.model.ModelHolder;
import app.track.Track;
import app.checks.Checks;
import app.wallet.WalletIntent;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import ride.flow.FunctionalAdapter;

import org.jetbrains.annotations.NotNull;

public final class WalletPresenter2 extends BasePresenter<ScreenState> {
    /**
     * Starts with Optional.empty, so every subscriber, and each combineLatest built on it, gets a
     * value at once. handleAction case 2 pushes each new selection.
     */
    public final BehaviorSubject statusSubject = BehaviorSubject.createDefault(Optional.empty());
    /**
     * When this is not a root screen, bindStreams requests the back button as a cross.
     */
    public final boolean isRootScreen;
    /**
     * injectComponents fills balanceRepository, feeCalculator, transactionsRepository,
     * settingsRepository, tipsRepository, walletRepository, notificationRepository,
     * walletInteractor and cardRepository.
     */
    public PaymentMethodsLoader balanceRepository;
    public DealChecker feeCalculator;
    public Collection<Track> merchants;
    public Bounds initialCard;
    public WalletTopUpInteractor transactionsRepository;
    public PaymentCardsSource settingsRepository;
    public ScaleOptions tipsRepository;
    public ServiceSettingsHolder walletRepository;
    public WalletPaymentResolver notificationRepository;
    /**
     * Holds the draft built across intents. processTransaction clears it on entry, and
     * handleAction cases 5 and 7 write into it.
     */
    public ModelHolder pendingDraft;
    public RegionPresenter walletInteractor;
    public List<Bounds> paymentMethods;
    public PageSource cardRepository;

    public WalletPresenter2(ProcessorRegistry<OrderState, WalletAction> processorRegistry, boolean z, Bounds bounds) {
        super(processorRegistry);
        this.isRootScreen = z;
        this.initialCard = bounds;
        this.policy = new ScreenPolicy(18);
    }

    public final void processTransaction(@NotNull ModelHolder modelHolder) {
        // Cleared before the chain is built; the draft travels through the chain from here on.
        this.pendingDraft = null;
        Maybe draft = Maybe.just(modelHolder);
        // Nine steps in fixed order: PaymentOptionsMapper, TopUpMethodMapper and WalletStateCoordinator with kinds 0/0/3,
        // 1/1/4, then 2/2. Each step receives the previous step's output, so order matters.
        io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten step1 = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(draft,
                new PaymentOptionsMapper(this, 0));
        io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten step2 = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(step1,
                new TopUpMethodMapper(this, 0));
        io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten step3 = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(step2,
                new WalletStateCoordinator(this, 3));
        io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten step4 = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(step3,
                new PaymentOptionsMapper(this, 1));
        io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten step5 = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(step4,
                new TopUpMethodMapper(this, 1));
        io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten step6 = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(step5,
                new WalletStateCoordinator(this, 4));
        io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten step7 = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(step6,
                new PaymentOptionsMapper(this, 2));
        // A step that completes empty ends the chain there, so later steps and the final consumer
        // never run.
        Maybe chain = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(step7, new TopUpMethodMapper(this, 2));
        // Errors from any step are logged through ErrorLogConsumer and then turned into completion
        // by onErrorComplete, so the subscription needs no error handler. A failed transaction
        // ends without reaching the final consumer. Each call adds one more subscription.
        Logger logger = this.logger;
        // The final WalletStateCoordinator kind 2 receives the result; the subscription is kept in
        // disposables with the others.
        this.disposables.addAll(chain.doOnError(new ErrorLogConsumer(logger, 4)).onErrorComplete().subscribe(new WalletStateCoordinator(this, 2)));
    }

    @Override
    public final void bindStreams() {
        super.bindStreams();
        // For example, a root screen emits false and any other screen emits true.
        emit(WalletState.WalletEvent.SET_BACK_AS_CROSS, Boolean.valueOf(!this.isRootScreen));
        // This mapper instance serves only the first status input.
        StepMappers streamMappers = new StepMappers(23);
        Observable statusStream = this.statusSubject;
        // Reads feeCalculator and tipsRepository, so injectComponents must have set them first.
        // Status, a second status-derived stream, fee changes and tip scales feed WalletStateCoordinator
        // kind 0, whose result goes to kind 1.
        Disposable subscribe = Observable.combineLatest(statusStream.map(streamMappers), statusStream.switchMap(new TopUpMethodMapper(this, 3)),
                this.feeCalculator.observeAll().map(new StatusMapper(0)), this.tipsRepository.observeScales(),
                new WalletStateCoordinator(this, 0)).subscribe(new WalletStateCoordinator(this, 1));
        // Emits only after all three sources have each produced a value, then again on every later
        // change. StatusMapper(1) merges the three, and PresenterCallbacks(13) receives the
        // result.
        Disposable subscribe2 = Observable.combineLatest(this.transactionsRepository.walletRepository.observeChanges(),
                this.balanceRepository.loadPaymentMethods().map(new FunctionalAdapter(22)),
                this.balanceRepository.loadCombinedMethods().map(new MultiFunctionAdapter(11)),
                new StatusMapper(1)).subscribe(new PresenterCallbacks(13, this));
        // A second, separate subscription on the same change stream. Only changes passing
        // ChangeFilters(14) continue and end in WalletStateCoordinator kind 0.
        Observable changes = this.transactionsRepository.walletRepository.observeChanges();
        // Each change is transformed by ChangeFilters(14) before anything else happens to it.
        io.reactivex.rxjava3.internal.operators.observable.ObservableMap filtered = new io.reactivex.rxjava3.internal.operators.observable.ObservableMap<>(changes,
                new ChangeFilters(14));
        // Only the first transformed change is taken, and then the stream completes, so this path
        // runs once per bindStreams call.
        io.reactivex.rxjava3.internal.operators.observable.ObservableTake w = new io.reactivex.rxjava3.internal.operators.observable.ObservableTake<>(filtered, 1);
        // The iterable from StatusMapper(2) is emitted one element at a time. Each element is kept
        // only if WalletStateCoordinator kind 1 accepts it as a predicate, then mapped by
        // ChangeFilters(15) and consumed by kind 0.
        io.reactivex.rxjava3.internal.operators.observable.ObservableFlattenIterable y = new io.reactivex.rxjava3.internal.operators.observable.ObservableFlattenIterable<>(w,
                new StatusMapper(2));
        Disposable subscribe3 = new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<>(y, new WalletStateCoordinator(this, 1))
                .map(new ChangeFilters(15)).subscribe(new WalletStateCoordinator(this, 0));
        // These subscriptions are collected with the others in disposables.
        this.disposables.addAll(subscribe, subscribe2, subscribe3);
        // The chosen wallet with its balances, for its view to show and to offer to top up.
        this.disposables.add(Observable.combineLatest(statusStream, this.transactionsRepository.walletRepository.observeWallets(), WalletState::chosenOf)
                .subscribe(chosen -> emit(WalletState.Command.SHOW_BALANCES, chosen)));
    }

    @Override
    public final void handleAction(Intent2 intent2) {
        // An intent of any other type throws ClassCastException here.
        Intent2 walletIntent = (WalletIntent) intent2;
        // Cases follow the enum's ordinal, so reordering the WalletIntent.Type constants changes
        // which branch runs.
        int ordinal = ((WalletIntent.Type) walletIntent.type).ordinal();
        Object payload = walletIntent.payload;
        ModelHolder modelHolder;
        // Cases 4, 5 and 7 break out to processTransaction below with the draft they build. Every
        // other case returns on its own.
        switch (ordinal) {
            case 0:
                finish();
                return;
            case 1:
                // The load's subscription is kept in disposables. Its result is handled by the
                // region function and command consumer passed in.
                this.disposables.addAll(this.walletInteractor.load(this, new RegionFunction(this.walletInteractor, 5),
                        new IntCommandConsumer(this.walletInteractor, 17)).subscribe());
                return;
            case 2:
                // An empty payload publishes Optional.empty; otherwise its Bounds is republished
                // as the selected wallet.
                this.statusSubject.onNext(Optional.ofNullable((Bounds) ((Optional) payload).orElse(null)));
                return;
            case 3:
                Analytics.trackEvent("Wallet_CreateNew");
                // Starts a transaction from a fresh, empty draft.
                processTransaction(new ModelHolder());
                return;
            case 4: {
                Pair2 pair2 = (Pair2) payload;
                modelHolder = new ModelHolder();
                // The wallet comes from the pair's first element; the channel is built from the currency
                // in second.
                modelHolder.primary = (Bounds) pair2.first;
                modelHolder.selection = TipFactory.createFor((Currency) pair2.second);
                break;
            }
            case 5:
                // Sets the destination on the pending draft. pendingDraft must be non-null at this
                // point, or the assignment throws NullPointerException.
                modelHolder = this.pendingDraft;
                modelHolder.destination = (Bounds) payload;
                break;
            case 6:
                // Requests merchant selection with the merchants collection and a false flag.
                emit(WalletState.WalletEvent.REQUEST_MERCHANT, new WalletState.MerchantRequest(this.merchants, false));
                return;
            case 7:
                // Same precondition as case 5: pendingDraft must be set. The payload replaces its
                // tip selection.
                modelHolder = this.pendingDraft;
                modelHolder.selection = (Tip) payload;
                break;
            case 8: {
                // Ordinals 0, 1 and 3 open payment methods, default tip and transaction history.
                // Ordinal 2 and any other value do nothing.
                int ordinal2 = ((WalletState.TabKind) payload).ordinal();
                if (ordinal2 == 0) {
                    Analytics.trackEvent("Wallet_PaymentMethods");
                    this.disposables.addAll(this.walletInteractor.load(this, new RegionListFunction(this.walletInteractor, this.paymentMethods, 2),
                            new IntActionConsumer(this.walletInteractor, 19)).subscribe());
                } else if (ordinal2 == 1) {
                    Analytics.trackEvent("Wallet_DefaultTip");
                    this.disposables.addAll(this.walletInteractor.load(this, new RegionFunction(this.walletInteractor, 6),
                            new IntCommandConsumer(this.walletInteractor, 19)).subscribe());
                } else if (ordinal2 == 3) {
                    Analytics.trackEvent("Wallet_TransactionsHistory");
                    // History reads statusSubject, maps it with StatusMapper(3), and passes it to
                    // WalletStateCoordinator kind 2.
                    io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtMaybe firstStatus = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtMaybe<>(this.statusSubject, 0L);
                    io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten mapped = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(firstStatus,
                            new StatusMapper(3));
                    this.disposables.addAll(new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable<>(mapped, new WalletStateCoordinator(this, 2)).subscribe());
                }
                return;
            }
            default:
                return;
        }
        processTransaction(modelHolder);
    }

    @Override
    public final void injectComponents(ComponentHolder componentHolder) {
        // Only dependencies, dealChecker and regionPresenter pass through
        // Checks.checkNotNull; the other sources are assigned unchecked.
        Dependencies dependencies = componentHolder.dependencyHolder.getDependencies();
        Checks.checkNotNull(dependencies);
        this.view = new ScreenState(dependencies);
        // These getters' results are stored as returned. A null surfaces only later, for example
        // when bindStreams subscribes to tipsRepository.
        this.settingsRepository = componentHolder.getPaymentCardsSource();
        DealChecker dealChecker = componentHolder.dealHolder.getDealChecker();
        Checks.checkNotNull(dealChecker);
        this.feeCalculator = dealChecker;
        this.cardRepository = componentHolder.getPageSource();
        this.walletRepository = componentHolder.getServiceSettingsHolder();
        this.transactionsRepository = componentHolder.getWalletTopUpInteractor();
        this.notificationRepository = componentHolder.getWalletPaymentResolver();
        this.balanceRepository = componentHolder.getPaymentMethodsLoader();
        this.tipsRepository = componentHolder.getScaleOptions();
        RegionPresenter regionPresenter = componentHolder.regionHolder.getRegionPresenter();
        Checks.checkNotNull(regionPresenter);
        this.walletInteractor = regionPresenter;
    }
}
