/*
 * Runs wallet top-ups and exposes wallet streams. requestTopUp resolves a payment method id when a
 * phone number is given, passes it to DeliveryRequestMapper to create the top-up, and hands that
 * result to TopUpContinuation. createTopUpOrder requests a BY_PIX payment on an account and chains
 * two more steps. The observe methods derive availability and an optional amount from the wallet,
 * settings and card streams, and findByCompanyId is the id lookup that WalletPaymentResolver also
 * uses.
 */
package app.navigation;

import app.screen.MultiFunctionAdapter;
import app.api.Bounds;
import app.api.Money;
import app.billing.Amount;
import app.billing.PaymentMethod;
import app.profile.ProfileInfo;
import app.payment2.CardDisplay;
import data.AlertSource;
import data.AreaSource;
import data.ScheduleSource;
import data.TripSource;
import app.dispatch4.DispatchingCallback;
import app.features.FeatureFlags;
import ride.flow.FunctionalAdapter;
import app.lists.ListFunction;
import app.money.AmountConverter;
import app.optional.OptionalFunction;
import app.payment.SwitchFunction;
import app.repository.CardStore;
import app.repository.WalletRepository;
import app.routing.PaymentRouter;
import app.matching.MatchRepository;
import app.matching.ResultRepository;
import app.matching.RetryHandler;
import app.di.DispatchTask;
import app.topup.TopUpMapper;
import app.wallet.Track;
import app.wallet.WalletAccount;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Objects;
import java.util.Optional;

import java.util.Collection;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public final class WalletTopUpInteractor {
    public final WalletRepository walletRepository;
    public final MatchRepository topUpSettings;
    public final CardStore cardStore;
    public final TripSource accountSource;
    public final AlertSource deliveryGateway;
    public final ResultRepository methodResolver;
    public final RetryHandler recipientStore;
    public final FeatureFlags featureFlags;
    public final AreaSource balanceSource;
    public final ScheduleSource walletSettings;
    public final PaymentRouter paymentRouter;

    public WalletTopUpInteractor(WalletRepository walletRepository, MatchRepository topUpSettings, CardStore cardStore, 
                                TripSource accountSource, AlertSource deliveryGateway, 
                                ResultRepository methodResolver, RetryHandler recipientStore, 
                                FeatureFlags featureFlags, AreaSource balanceSource, 
                                ScheduleSource walletSettings, 
                                PaymentRouter paymentRouter) {
        this.walletRepository = walletRepository;
        this.topUpSettings = topUpSettings;
        this.cardStore = cardStore;
        this.accountSource = accountSource;
        this.deliveryGateway = deliveryGateway;
        this.methodResolver = methodResolver;
        this.recipientStore = recipientStore;
        this.featureFlags = featureFlags;
        this.balanceSource = balanceSource;
        this.walletSettings = walletSettings;
        this.paymentRouter = paymentRouter;
    }

    /**
     * Observe availability of Wallet TopUp.
     *
     * @return stream of info
     */
    public final Observable<Boolean> observeAvailability() {
        // Emits once per wallet list, mapping each list to a Boolean.
        return this.walletRepository.observeWallets().map(new FunctionalAdapter(29));
    }

    /**
     * Combines wallets, settings and cards into a single optional value.
     *
     * @return stream of info
     */
    public final Observable<Optional<Money>> observeMethods() {
        Observable<Collection<Track>> wallets = this.walletRepository.observeWallets();
        MatchRepository settings = this.topUpSettings;
        // combineLatest emits only once all four sources have emitted, then on each change, and
        // observeSettings is subscribed twice, once per mapping; startWithItem gives subscribers
        // an empty Optional at once, and distinctUntilChanged drops a value equal to the previous
        // one.
        return Observable.combineLatest(wallets, settings.observeSettings().map(new OptionalFunction(8)),
                settings.observeSettings().map(new ListFunction(18)), this.cardStore.observeCards(),
                new MultiFunctionAdapter(18)).startWithItem(Optional.empty()).distinctUntilChanged();
    }

    /**
     * Create TopUp orders.
     *
     * @param orderDraft order draft
     * @param methodInfo payment method info
     * @param extra      extra data
     * @return stream of result
     */
    public final Single<ProfileInfo> requestTopUp(@NotNull Bounds orderDraft, 
                                       @NotNull CardDisplay methodInfo, 
                                       @NotNull Money extra, 
                                       String phoneNumber) {
        Bounds cardId = methodInfo.method.details.cardId;
        ResultRepository resolver = this.methodResolver;
        Single paymentMethodId;
        // Without a phone number no method id is looked up, and the top-up gets a null token.
        if (phoneNumber == null) {
            paymentMethodId = Single.just(Optional.empty());
        } else {
            // With a phone number, the results for the card are loaded, and the
            // DispatchingCallback and DispatchTask steps map them into the Optional the next step
            // reads.
            Single methodIdStream = resolver.loadResults(Collections.singletonList(cardId)).toSingle();
            DispatchingCallback callback = new DispatchingCallback(27, cardId);
            io.reactivex.rxjava3.internal.operators.single.SingleMap resolvedMethodStream =
                    new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(methodIdStream, callback);
            DispatchTask task = new DispatchTask(20, resolver, phoneNumber);
            paymentMethodId = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(resolvedMethodStream, task);
        }
        // The mapper's one-argument apply starts the top-up, and TopUpContinuation then runs on
        // its result with the same draft, card, amount and phone number.
        DeliveryRequestMapper walletStep = new DeliveryRequestMapper(this, orderDraft, methodInfo, extra);
        io.reactivex.rxjava3.internal.operators.single.SingleFlatMap walletStream =
                new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(paymentMethodId, walletStep);
        TopUpContinuation resultStep = new TopUpContinuation(this, orderDraft, methodInfo, extra, phoneNumber);
        // Nothing runs until the returned Single is subscribed.
        return new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(walletStream, resultStep);
    }

    /**
     * Core logic for creating TopUp.
     *
     * @param orderDraft order draft
     * @param account    account info
     * @param topUpSum   TopUp sum
     * @return stream of order data
     */
    public final Single<ProfileInfo> createTopUpOrder(@NotNull Bounds orderDraft, 
                                            @NotNull WalletAccount account, 
                                            @NotNull Money topUpSum) {
        // The method here is always BY_PIX, whatever other methods the account has.
        PaymentMethod type = PaymentMethod.BY_PIX;
        Amount paymentType = AmountConverter.toAmount(topUpSum.amount);
        // A null conversion throws at call time, before any stream is built.
        Objects.requireNonNull(paymentType);
        return account.requestPayment(type, paymentType).flatMap(new SwitchFunction(13, this))
                .flatMap(new TopUpMapper(this, orderDraft, topUpSum, 10));
    }

    public static Optional findByCompanyId(Bounds targetId, @NotNull Collection items) {
        // A null id matches nothing.
        if (targetId == null) {
            return Optional.empty();
        }
        // Every element must be a Track, and the first one with an equal id is returned.
        for (Track item : (Collection<Track>) items) {
            if (targetId.equals(item.id)) {
                return Optional.of(item);
            }
        }
        return Optional.empty();
    }

    /** The home screen's name for observeMethods: the wallet's balance, when it has one. */
    public final Observable<Optional<Money>> observe() {
        return observeMethods();
    }

    /** The wallets as the home screen follows them (it offers to top up the first one in debt). */
    public final Store store = new Store();

    /**
     * An inner class, so changes reads walletRepository when it is called; creating store in a
     * field initializer, before the constructor sets that field, still works.
     */
    public final class Store {
        /** The passenger's wallets, each time they change; each wallet holds its amounts. */
        public Observable<Collection<Track>> changes() {
            return walletRepository.observeWallets();
        }
    }
}
