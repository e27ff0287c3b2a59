/*
 * Runs a wallet top-up from an optional card: observeState enables confirm and subscribes to
 * processTopUp, and handleAction maps WalletEvent ordinals to closing, starting the top-up with or
 * without a CVV, or saving a card. startTopUp builds one Maybe chain that finds the bounds,
 * prepares and submits the top-up and retries through RetryingSource, with TopUpErrorHandler
 * marking progress on subscribe and reporting failures. handlePaymentResult turns the returned
 * profile into success, a shown error, a GopayProfile dialog, or a further BY_MTN, BY_PIX or 3DS
 * step. injectDependencies must run first, since these methods read the services it assigns.
 */
package app.payment;

import org.jetbrains.annotations.NotNull;

import analytics.events.TripEvents;
import app.analytics.Analytics;
import app.api.Bounds;
import app.api.Money;
import app.api2.CompleteRequest;
import app.callbacks2.CallbackDispatcher;
import app.payment2.CardDisplay;
import app.repository.CardStore;
import app.core.AppServices;
import app.di.DispatchTask;
import app.dispatch.StateContainer;
import app.dispatch.TaskRunnable;
import app.dispatch2.TaskDispatcher;
import app.events.WalletEvent;
import app.usage.DispatchFunction;
import app.geo.util.Strings;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.navigation.WalletPaymentResolver;
import app.navigation.WalletTopUpInteractor;
import ride.flow.FunctionalAdapter;
import app.presenter.BasePresenter;
import app.billing.PaymentMethod;
import app.profile.CardPaymentProfile;
import app.profile.GopayProfile;
import app.profile.MtnPaymentProfile;
import app.profile.PixPaymentProfile;
import app.profile.ProfileInfo;
import app.results.ResultFunction;
import app.ride2.RideComponent;
import app.rxcache.ObservableUtils;
import app.rxretry.RetryingSource;
import app.screen.PaymentCallback;
import app.screen.PaymentRequest;
import app.screen.RegionPresenter;
import app.session.ProcessorRegistry;
import app.order.OrderState;
import app.order.WalletAction;
import app.task.PaymentCall;
import app.task.StateQueue;
import app.checks.Checks;
import app.view.WalletView;
import app.viewstate.PaymentInfoState;
import app.model.ModelHolder;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;

public final class WalletTopUpPresenter extends WalletPresenter<WalletView> {
    /**
     * May be null; startTopUp then skips the CVV check.
     */
    public final CardDisplay card;
    public final ModelHolder topUpParams;
    public final Money wallet;
    /**
     * Set true by TopUpErrorHandler kind 0 when the top-up chain is subscribed; ENABLE_CONFIRM
     * always carries its negation.
     */
    public boolean confirmInProgress;
    public CardStore cardStore;
    /**
     * Set to FALSE by ordinal 0 just before finish.
     */
    public Boolean lastResult;
    public WalletTopUpInteractor topUpService;
    public WalletPaymentResolver topUpUseCase;
    public RegionPresenter interactor;

    public WalletTopUpPresenter(ProcessorRegistry<OrderState, WalletAction> stateHolder, ModelHolder modelHolder, CardDisplay cardDisplay, Money money) {
        super(stateHolder);
        this.topUpParams = modelHolder;
        this.card = cardDisplay;
        this.wallet = money;
        this.queue = new StateQueue(19);
    }

    @Override
    public final void handleAction(Intent2 action) {
        Intent2 walletEvent = (WalletEvent) action;
        // Ordinal 0 closes, 1 starts with the CVV payload, 2 logs an attempt and starts with no
        // CVV, 3 saves the payload as a card; higher ordinals are ignored.
        int ordinal = ((WalletEvent.Type) walletEvent.type).ordinal();
        if (ordinal != 0) {
            String str;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        return;
                    }
                    this.cardStore.saveCard((String) action.payload);
                    return;
                }
                int code = TripEvents.DEFAULT_KIND;
                Analytics.logEvent("Wallet_CardTopupAttempt");
                // A null CVV makes startTopUp ask for one when the card requires it.
                str = null;
            } else {
                str = (String) walletEvent.payload;
            }
            startTopUp(str);
            return;
        }
        this.lastResult = Boolean.FALSE;
        finish();
    }

    @Override
    public final void observeState() {
        super.observeState();
        emit(PaymentInfoState.Event.ENABLE_CONFIRM, !this.confirmInProgress);
        this.disposables.addAll(this.topUpUseCase.processTopUp(this.wallet, this.card, this.topUpParams).subscribe((Consumer) new TaskDispatcher(11, this)));
    }

    @Override
    public final void injectDependencies(RideComponent component) {
        Dependencies dependencies = component.services.getDependencies();
        Checks.requireNonNull(dependencies);
        this.view = new WalletView(dependencies);
        this.topUpService = component.getTopUpInteractor();
        this.topUpUseCase = component.getPaymentResolver();
        component.init();
        RegionPresenter regionPresenter = (RegionPresenter) component.regionProvider.get();
        Checks.requireNonNull(regionPresenter);
        this.interactor = regionPresenter;
        this.cardStore = (CardStore) component.cardStoreProvider.get();
        AppServices appServices = component.services;
        Checks.requireNonNull(appServices.getPreferences());
    }

    public final Maybe<ProfileInfo> handlePaymentResult(ProfileInfo profileInfo, @NotNull PaymentMethod accountInfo) {
        // GopayProfile is checked before the status, so its status is never read; the dialog gets
        // the payment URL and the Maybe completes empty.
        if (profileInfo instanceof GopayProfile) {
            emit(PaymentInfoState.Event.SHOW_GOPAY_DIALOG, ((GopayProfile) profileInfo).paymentUrl);
            return Maybe.empty();
        }
        // Status ordinal 0 passes the profile on, 2 reports failure and completes empty, 7 needs a
        // further step, and any other ordinal fails with IllegalArgumentException naming the
        // status.
        int ordinal = profileInfo.status.ordinal();
        if (ordinal == 0) {
            return Maybe.just(profileInfo);
        }
        if (ordinal == 2) {
            int code = TripEvents.DEFAULT_KIND;
            Analytics.logEvent("Wallet_CardTopupFailure");
            emit(PaymentInfoState.Event.SHOW_ERROR_ON_TOP_UP);
            return Maybe.empty();
        } else if (ordinal != 7) {
            return Maybe.error(new IllegalArgumentException("Unexpected payment status received on wallet topUp: " + profileInfo.status));
        } else {
            // With BY_MTN the profile must be an MtnPaymentProfile; its phone number and bounds
            // start a region flow whose result passes through FunctionalAdapter(7) and then
            // DispatchTask with the method.
            if (accountInfo.equals(PaymentMethod.BY_MTN)) {
                RegionPresenter regionPresenter = this.interactor;
                String phoneNumber = ((MtnPaymentProfile) profileInfo).phoneNumber;
                Bounds bounds = profileInfo.bounds;
                Maybe result = regionPresenter.executeForResult(this, new PaymentCall(3, phoneNumber, regionPresenter, bounds), new PaymentCallback(regionPresenter, 11));
                io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten mapped = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(result, new FunctionalAdapter(7));
                return new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten(mapped, new DispatchTask(23, this, accountInfo));
            }
            if (accountInfo.equals(PaymentMethod.BY_PIX)) {
                RegionPresenter regionPresenter = this.interactor;
                String str = ((PixPaymentProfile) profileInfo).qrCode;
                Bounds bounds = profileInfo.bounds;
                // With BY_PIX a top-up order is created from the stored bounds, account and
                // wallet, mapped by DispatchFunction(28), and handed with the QR code to the
                // region flow; its result continues through WalletResultMapper.
                Single order = this.topUpService.createTopUpOrder(this.topUpParams.bounds, this.topUpParams.account, this.wallet);
                io.reactivex.rxjava3.internal.operators.single.SingleMap mappedOrder = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(order, new DispatchFunction(28));
                Maybe result = regionPresenter.executeForResult(this, new PaymentRequest(regionPresenter, str, bounds, mappedOrder), new PaymentCallback(regionPresenter, 10));
                io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten mapped = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(result, new FunctionalAdapter(6));
                return new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(mapped, new WalletResultMapper(this, accountInfo, 1));
            }
            // Every other method is treated as a card: a profile that is not a CardPaymentProfile
            // throws ClassCastException.
            String str2 = ((CardPaymentProfile) profileInfo).threeDsUrl;
            Bounds bounds = profileInfo.bounds;
            Maybe k;
            if (Strings.isNotEmpty(str2)) {
                RegionPresenter regionPresenter = this.interactor;
                StateContainer state = (OrderState) getState();
                // The completion sends a CompleteRequest for the profile's bounds through the
                // order state; it is passed into the 3DS flow rather than subscribed here.
                Completable completion = state.sendMessageCompletable(new CompleteRequest(bounds));
                Maybe result = regionPresenter.executeForResult(this, new PaymentCall(2, str2, regionPresenter, completion), new PaymentCallback(regionPresenter, 8));
                k = new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(result, new FunctionalAdapter(4));
            } else {
                // When the URL check fails the chain errors, and flatMap passes that error on
                // without calling ResultFunction.
                k = Maybe.error(new IllegalArgumentException("3DS url is empty on wallet topUp."));
            }
            return new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(k, new ResultFunction(this, profileInfo, accountInfo, 7));
        }
    }

    public final void startTopUp(String str) {
        CardDisplay cardDisplay = this.card;
        // The CVV is requested only when a card is set, its method requires CVV and none was
        // given; with no card the top-up goes ahead without one.
        if (cardDisplay != null && cardDisplay.method.details.cvvRequired && str == null) {
            emit(PaymentInfoState.Event.REQUEST_CARD_CVV);
            return;
        }
        ModelHolder modelHolder = this.topUpParams;
        // Bounds come from topUpParams when present; otherwise the wallet is looked up by
        // pickupBounds.
        Maybe params = ObservableUtils.justOrEmpty(modelHolder.bounds);
        Bounds pickupBounds = modelHolder.pickupBounds;
        // findByBounds is called on every startTopUp, but switchIfEmpty subscribes to the lookup
        // only when params completes empty.
        Single walletLookup = this.topUpService.walletRepository.findByBounds(pickupBounds);
        io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess checkedWallet = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(walletLookup, new WalletResultConsumer(this, 0));
        Maybe source = params.switchIfEmpty(new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe(checkedWallet, new DispatchFunction(27))
                .doOnSuccess(new CallbackDispatcher(5, modelHolder)));
        // The CVV string, possibly null, travels into the preparation step through this
        // TaskDispatcher.
        io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten prepared = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten(source, new app.dispatch5.TaskDispatcher(27, this, str));
        Maybe topUp = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten(prepared, new TaskDispatcher(21, this))
                .doOnSubscribe(new TopUpErrorHandler(this, 0));
        RetryingSource retryingSource = new RetryingSource<>(topUp, new TaskRunnable(22, this));
        // Success goes to WalletResultConsumer kind 1 and errors that RetryingSource passes on go
        // to TopUpErrorHandler kind 1; the subscription joins disposables.
        this.disposables.addAll(retryingSource.subscribe(new WalletResultConsumer(this, 1), new TopUpErrorHandler(this, 1)));
    }

    /** The top-up goes on with the payment profile that a payment step gave back (WalletResultMapper). */
    @Override
    public final io.reactivex.rxjava3.core.MaybeSource buildTopup(Object card, PaymentMethod method) {
        // The object must be a ProfileInfo, or the cast throws ClassCastException.
        return handlePaymentResult((ProfileInfo) card, method);
    }

    /** Loads the top-up's payment again (TaskRunnable kind 25), as observeState does. */
    @Override
    public final void doLoadOrder() {
        // Unlike observeState this does not emit ENABLE_CONFIRM, and each call adds one more
        // subscription to disposables.
        this.disposables.addAll(this.topUpUseCase.processTopUp(this.wallet, this.card, this.topUpParams).subscribe((Consumer) new TaskDispatcher(11, this)));
    }
}
