/*
 * Presents a wallet top-up screen for the method named in the screen arguments. bindDependencies
 * builds the view and the use cases that onEnter and the actions rely on. onEnter sets the
 * currency and the method on the view, then subscribes to wallet balances, payment methods and the
 * method's own options. Actions close the screen, change the card or payment option, take an
 * entered amount, or continue. An entered amount re-evaluates the continue button and reloads the
 * fee. Continue checks the amount against the limits before running the payment. The amount, the
 * limits and the selected card are shared state that several handlers read.
 */
package app.payment;

import analytics.events.TripEvents;
import app.analytics.Analytics;
import app.api.Currency;
import app.api.Money;
import app.billing.PaymentMethod;
import app.callbacks.CallbackDispatcher;
import app.compose.BoundFunction;
import app.currency.CurrencyRegionMapper;
import app.dispatch.TaggedDispatcher;
import ride.flow.FunctionalAdapter;
import app.geo.util.MoneyUtils;
import app.checks.Checks;
import app.intents.TopUpIntent;
import app.mappers.IndexedFunction;
import app.mapping.BoundMapper;
import data.AreaSource;
import app.matching.DealChecker;
import app.model.ModelHolder;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.navigation.ConfigHolder;
import app.navigation.PageLookupMapper;
import app.navigation.PageSource;
import app.navigation.PaymentMethodsLoader;
import app.navigation.ServiceSettingsHolder;
import app.navigation.SourceHolder;
import app.navigation.WalletPaymentResolver;
import app.navigation.WalletTopUpInteractor;
import app.payment2.CardDisplay;
import app.presenter.BasePresenter;
import app.ride2.InjectionContext;
import app.screen.ListTransitionSupplier;
import app.screen.PaymentCallback;
import app.screen.PaymentRequest;
import app.screen.RegionPresenter;
import app.screen.RightToLeftIntConsumer;
import app.session.ProcessorRegistry;
import app.order.OrderState;
import app.order.WalletAction;
import app.topup.TopUpViewModel;
import app.viewstate.TopUpModel;
import app.views.ScreenFactory;
import di.AppComponent;
import io.reactivex.rxjava3.disposables.Disposable;

public final class TopUpPresenter extends BasePresenter<TopUpViewModel> {
    /**
     * Holds the region, the method, the source and target accounts, and the track that loads a
     * method's options; it is set once in the constructor.
     */
    public final ModelHolder screenArgs;
    public WalletTopUpInteractor walletUseCase;
    public PaymentMethodsLoader cardUseCase;
    public ServiceSettingsHolder mtnUseCase;
    public SourceHolder applePayUseCase;
    public ConfigHolder gopayUseCase;
    public PageSource pixUseCase;
    public RegionPresenter paymentRepository;
    public WalletPaymentResolver pricingUseCase;
    public DealChecker userSession;
    /**
     * Held in minor units of the region's currency. It is null until an amount is entered and
     * again after an empty entry.
     */
    public Money topUpAmount;
    /**
     * When a limit is null, continue skips that limit's check.
     */
    public Money minAmount;
    public Money maxAmount;
    public Boolean canContinue;
    /**
     * Card top-ups need it before continue is enabled; it is also sent with the fee request and
     * the payment.
     */
    public CardDisplay selectedPaymentMethod;
    private Disposable feeRequest;
    public TopUpPresenter(ProcessorRegistry<OrderState, WalletAction> processor, ModelHolder args) {
        super(processor);
        screenArgs = args;
        int marker = TripEvents.DEFAULT_KIND;
        // Logged once, when the presenter is constructed.
        Analytics.log("Wallet_CardTopupChosen");
        viewFactory = new ScreenFactory(20);
    }

    @Override
    public final void handleAction(Intent2 action) {
        TopUpIntent command = (TopUpIntent)action;
        // Ordinal 0 closes, 1 changes the payment option, 2 takes a new amount and 3 continues to
        // payment.
        switch (((TopUpIntent.Type)command.type).ordinal()) {
            case 0: {
                finish();
                break;
            }
            case 1: {
                PaymentMethod paymentType = screenArgs.topUpMethod;
                // For card, the navigator opens a list of the region's cards. Pix and MTN reload
                // their options and pass them through the handlers. Other methods do nothing on
                // this action.
                if (paymentType == PaymentMethod.BY_CARD) {
                    int marker = TripEvents.DEFAULT_KIND;
                    Analytics.log("Wallet_CardChanged");
                    disposables.addAll(new Disposable[]{paymentRepository.fetch(this, new ListTransitionSupplier(paymentRepository, screenArgs.track.resolveCards(PaymentMethod.BY_CARD, screenArgs.region), 0), new RightToLeftIntConsumer(paymentRepository, 1)).subscribe()});
                } else if (paymentType == PaymentMethod.BY_PIX) {
                    disposables.addAll(new Disposable[]{new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe<>(screenArgs.track.loadOptions(PaymentMethod.BY_PIX, screenArgs.region), new BalanceStateHandler(this, 0)), new IndexedFunction(21)).subscribe(new CardHandler(this, 1))});
                } else if (paymentType == PaymentMethod.BY_MTN) {
                    disposables.addAll(new Disposable[]{new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe<>(screenArgs.track.loadOptions(PaymentMethod.BY_MTN, screenArgs.region), new BalanceStateHandler(this, 1)), new IndexedFunction(22)).subscribe(new CardHandler(this, 2))});
                }
                break;
            }
            case 2: {
                Money money;
                Double value = (Double)command.payload;
                // A null payload clears the amount. For example, 12.5 becomes 1250 minor units,
                // while 0.004 rounds to 0, which keeps continue disabled.
                if (value != null) {
                    Currency currency = CurrencyRegionMapper.toCurrency(screenArgs.region);
                    int scale = MoneyUtils.SCALE;
                    // entered in major units, stored in minor units
                    money = new Money(Math.round(value * 100.0), currency);
                } else {
                    money = null;
                }
                this.topUpAmount = money;
                // Both the button state and the fee follow the new amount, even when it is null.
                this.updateContinueButton();
                this.loadFee();
                break;
            }
            case 3: {
                Money paymentAmount = this.topUpAmount;
                // Continue does nothing until an amount is set.
                if (paymentAmount == null) {
                    break;
                }
                boolean lessThanMinimal = false;
                if (this.minAmount != null) {
                    // The comparison is in minor units and is strict, so an amount equal to the
                    // minimum passes: with a minimum of 500, an amount of 500 goes on.
                    if (paymentAmount.amount < this.minAmount.amount) {
                        lessThanMinimal = true;
                    }
                    if (lessThanMinimal) {
                        this.emit(TopUpModel.Event.SHOW_ERROR_MINIMAL_VALUE, this.minAmount);
                        lessThanMinimal = true;
                    } else {
                        lessThanMinimal = false;
                    }
                }
                if (lessThanMinimal) break;
                boolean exceedsMaximal = false;
                if (this.maxAmount != null) {
                    // Only an amount strictly above the maximum shows the limit error; equal to
                    // the maximum passes.
                    if (this.topUpAmount.amount > this.maxAmount.amount) {
                        exceedsMaximal = true;
                    }
                    if (exceedsMaximal) {
                        this.emit(TopUpModel.Event.SHOW_ERROR_TOP_UP_LIMIT, this.maxAmount);
                        exceedsMaximal = true;
                    } else {
                        exceedsMaximal = false;
                    }
                }
                if (exceedsMaximal) {
                    break;
                }
                // With both checks passed, the navigator runs a payment request built from the
                // screen arguments, the selected card and the amount. Its Maybe result is mapped
                // by FunctionalAdapter 11 and handed to BalanceStateHandler 0.
                disposables.addAll(new Disposable[]{new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(paymentRepository.execute(this, new PaymentRequest(paymentRepository, screenArgs, selectedPaymentMethod, this.topUpAmount, 3), new PaymentCallback(paymentRepository, 24)), new FunctionalAdapter(11)).subscribe(new BalanceStateHandler(this, 0))});
            }
        }
    }

    @Override
    public final void onEnter() {
        super.onEnter();
        // The currency is derived from the region each time it is needed, here and in both
        // mappings below.
        emit(TopUpModel.Event.SET_CURRENCY, CurrencyRegionMapper.toCurrency(screenArgs.region));
        // Two streams start for every method. Wallet balances for the source account are mapped by
        // CardHandler 0 into BalanceDisplayHandler 0. Payment methods for the target account go to
        // BalanceStateHandler 1.
        disposables.addAll(new Disposable[]{walletUseCase.walletRepository.observeWallets().map(new BoundFunction(walletUseCase, screenArgs.from, CurrencyRegionMapper.toCurrency(screenArgs.region), 7)).map(new CardHandler(this, 0)).subscribe(new BalanceDisplayHandler(this, 0)), cardUseCase.loadPaymentMethods().map(new BoundMapper(cardUseCase, screenArgs.to, CurrencyRegionMapper.toCurrency(screenArgs.region), 9)).subscribe(new BalanceStateHandler(this, 1))});
        emit(TopUpModel.Event.SET_TOP_UP_TYPE, screenArgs.topUpMethod);
        PaymentMethod paymentType = screenArgs.topUpMethod;
        // The rest depends on the method. Card subscribes to userSession.observeAll. Apple Pay and
        // GoPay load their options and hide the card row. Pix and MTN load through the helper
        // methods. Any other method adds nothing.
        if (paymentType == PaymentMethod.BY_CARD) {
            disposables.addAll(userSession.observeAll().subscribe(new CardHandler(this, 0)));
        } else if (paymentType == PaymentMethod.BY_APPLE_PAY) {
            disposables.addAll(new Disposable[]{new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe(screenArgs.track.loadOptions(PaymentMethod.BY_APPLE_PAY, screenArgs.region), new TaggedDispatcher(22, applePayUseCase)).subscribe(new BalanceDisplayHandler(this, 1))});
            emit(TopUpModel.Event.HIDE_CARD);
        } else if (paymentType == PaymentMethod.BY_PIX) {
            loadPixOptions();
        } else if (paymentType == PaymentMethod.BY_MTN) {
            loadMtnOptions();
        } else if (paymentType == PaymentMethod.BY_GOPAY) {
            disposables.addAll(new Disposable[]{new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe(screenArgs.track.loadOptions(PaymentMethod.BY_GOPAY, screenArgs.region), new TaggedDispatcher(23, gopayUseCase)).subscribe(new BalanceStateHandler(this, 2))});
            emit(TopUpModel.Event.HIDE_CARD);
        }
    }

    @Override
    public void bindDependencies(InjectionContext dependencies) {
        // The view is built from the component's dependencies, and finishInjection is called
        // before the app component's stores are read.
        Dependencies viewDependencies = dependencies.component.dependencies();
        Checks.checkNotNull(viewDependencies);
        view = new TopUpViewModel(viewDependencies);
        dependencies.finishInjection();
        AppComponent appC = dependencies.appComponent;
        DealChecker historyStore = appC.createHistoryStore();
        Checks.checkNotNull(historyStore);
        userSession = historyStore;
        cardUseCase = dependencies.paymentMethodsLoader();
        walletUseCase = dependencies.walletTopUpInteractor();
        pricingUseCase = dependencies.walletPaymentResolver();
        applePayUseCase = dependencies.sourceHolder();
        pixUseCase = dependencies.pageSource();
        mtnUseCase = dependencies.serviceSettingsHolder();
        AreaSource mapFactory = appC.getAreaSource();
        Checks.checkNotNull(mapFactory);
        // GoPay's holder is built here from the area source instead of being taken from the
        // dependencies.
        gopayUseCase = new ConfigHolder(mapFactory);
        RegionPresenter regionPresenter = dependencies.regionProvider.get();
        Checks.checkNotNull(regionPresenter);
        paymentRepository = regionPresenter;
    }
    public final void updateContinueButton() {
        Money money = topUpAmount;
        boolean bl = true;
        // Continue needs an amount above zero; a null amount or an amount of 0 keeps it disabled.
        boolean bl2 = money != null && money.amount > 0L;
        // card top-ups also need a selected card
        if (screenArgs.topUpMethod == PaymentMethod.BY_CARD) {
            // Together with the line above, this requires both a positive amount and a selected
            // card, so an amount of 1250 with no card stays disabled.
            bl2 = !bl2 || selectedPaymentMethod == null ? false : bl;
        }
        emit(TopUpModel.Event.ENABLE_CONTINUE, bl2);
    }
    public final void loadFee() {
        // Reads the current amount and method, either of which may be null; a new call cancels
        // the fee request still running, so only the latest amount's fee reaches the screen.
        if (feeRequest != null) {
            feeRequest.dispose();
        }
        feeRequest = pricingUseCase.processTopUp(topUpAmount, selectedPaymentMethod, screenArgs).subscribe(new BalanceDisplayHandler(this, 2));
        // The request is also kept with the presenter's disposables, so it is disposed when the
        // presenter is, not only when a newer request replaces it.
        disposables.addAll(new Disposable[]{feeRequest});
    }
    public final void loadMtnOptions() {
        // MTN options are requested twice, once per chain. One goes through the MTN holder into
        // BalanceStateHandler 3; the other goes through CardHandler 1 into BalanceDisplayHandler
        // 3.
        disposables.addAll(new Disposable[]{new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe(screenArgs.track.loadOptions(PaymentMethod.BY_MTN, screenArgs.region), new CallbackDispatcher(8, mtnUseCase)).subscribe(new BalanceStateHandler(this, 3)), new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe<>(screenArgs.track.loadOptions(PaymentMethod.BY_MTN, screenArgs.region), new CardHandler(this, 1)).subscribe(new BalanceDisplayHandler(this, 3))});
    }
    public final void loadPixOptions() {
        // Pix works like MTN: one chain goes through the page lookup into BalanceStateHandler 4,
        // the other through CardHandler 2 into BalanceDisplayHandler 4, each with its own
        // loadOptions call.
        disposables.addAll(new Disposable[]{new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe<>(screenArgs.track.loadOptions(PaymentMethod.BY_PIX, screenArgs.region), new PageLookupMapper(pixUseCase, 1)).subscribe(new BalanceStateHandler(this, 4)), new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe<>(screenArgs.track.loadOptions(PaymentMethod.BY_PIX, screenArgs.region), new CardHandler(this, 2)).subscribe(new BalanceDisplayHandler(this, 4))});
    }
}
