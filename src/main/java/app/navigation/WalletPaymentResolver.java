/*
 * Resolves the wallet account and the top-up method that a payment needs, using the wallet list
 * from WalletTopUpInteractor and the accounts from PaymentMethodsLoader. The ModelHolder is shared
 * and mutated along the way: ensureMethodLoaded fills in the account, resolveTopUpMethod picks a
 * method, resolveCardTopUp checks the card methods, and processTopUp reads the chosen method.
 * Lookups by id read only the first list each stream emits, and end empty or with an error when
 * nothing matches.
 */
package app.navigation;

import app.api.Bounds;
import app.api.Money;
import app.billing.PaymentMethod;
import app.callables.CallableTask;
import app.payment2.CardDisplay;
import logging.Logger;
import app.payment.SwitchFunction;
import app.matching.MatchRepository;
import app.steps.StepFunction;
import app.di.DispatchTask;
import app.model.ModelHolder;
import app.wallet.WalletAccount;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Optional;

import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import org.jetbrains.annotations.NotNull;

public final class WalletPaymentResolver {
    public final Logger log;
    public final PaymentMethodsLoader paymentMethodsLoader;
    public final WalletTopUpInteractor walletInteractor;
    public final MatchRepository settingsProvider;
    public final SourceHolder methodSelector;
    public final PageSource walletLookup;
    public final ConfigHolder cardLimits;
    public final ServiceSettingsHolder serviceSettings;

    public WalletPaymentResolver(PaymentMethodsLoader paymentMethodsLoader, 
                                WalletTopUpInteractor walletInteractor, 
                                MatchRepository settingsProvider, 
                                SourceHolder methodSelector, 
                                PageSource walletLookup, 
                                ConfigHolder cardLimits, 
                                ServiceSettingsHolder serviceSettings) {
        this.log = Logger.forClass(WalletPaymentResolver.class);
        this.paymentMethodsLoader = paymentMethodsLoader;
        this.walletInteractor = walletInteractor;
        this.settingsProvider = settingsProvider;
        this.methodSelector = methodSelector;
        this.walletLookup = walletLookup;
        this.cardLimits = cardLimits;
        this.serviceSettings = serviceSettings;
    }

    /**
     * Find wallet account by Id.
     *
     * @param walletId wallet Id
     * @return stream of wallet account
     */
    public final Maybe<WalletAccount> findWalletById(@NotNull Bounds walletId) {
        WalletTopUpInteractor interactor = this.walletInteractor;
        Observable wallets = interactor.walletRepository.observeWallets();
        io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtMaybe firstWallets =
                new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtMaybe<>(wallets, 0L);
        // Only the first wallet list is searched; later lists are ignored.
        io.reactivex.rxjava3.functions.Function lookup = listed -> WalletTopUpInteractor.findByCompanyId(walletId, (java.util.Collection) listed);
        io.reactivex.rxjava3.internal.operators.maybe.MaybeMap found = new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(
                firstWallets, lookup);
        // LookupFunction turns the Optional into the Maybe whose value the next step reads as a
        // Track.
        LookupFunction lookupFunction = new LookupFunction(0);
        io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten filtered = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(
                found, lookupFunction);
        io.reactivex.rxjava3.functions.Function toAccount = track -> accountOf(((app.wallet.Track) track).id);
        // Any empty stage, including a wallet stream that completes without emitting, becomes this
        // error.
        return new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(filtered, toAccount)
                .switchIfEmpty(Maybe.error(new RuntimeException("Can't find wallet by Id.")));
    }

    /**
     * Get info about payment methods.
     *
     * @param model state data
     * @return stream of result
     */
    public final Single processTopUp(Money extra, CardDisplay methodInfo, 
                           @NotNull ModelHolder model) {
        // Maybe.just rejects null, so topUpMethod must already be set when this is called; the
        // Money the steps produce is wrapped in an Optional, and an empty chain gives
        // Optional.empty.
        return Maybe.just(model.topUpMethod).flatMap(new StepFunction(this, methodInfo, model, 5))
                .mapOptional(new SwitchFunction(17, extra))
                .map(new MultiFunction2(0))
                .defaultIfEmpty(Optional.empty());
    }

    // Makes sure the account is available in the model before proceeding.
    public final Maybe<ModelHolder> ensureMethodLoaded(ModelHolder model) {
        // The callable runs on subscription; if it yields null, the Maybe completes empty and the
        // model is left without an account.
        return model.account != null
            ? Maybe.just(model)
            : Maybe.fromCallable(new CallableTask(4, this, model)).map(new MethodSelectionMapper(model, 0));
    }

    public static Maybe resolveCardTopUp(ModelHolder model, Predicate restrictions, Function topUpAccounts) {
        // Only card top-ups are checked; other methods pass straight through.
        if (model.topUpMethod != PaymentMethod.BY_CARD) {
            return Maybe.just(model);
        }

        // model.account is read without a check, so it must already be loaded, for example by
        // ensureMethodLoaded.
        List collector = model.account.methodsFor(PaymentMethod.BY_CARD, model.amount);
        // When the restrictions reject the card methods, the model is emitted only if the Maybe
        // from topUpAccounts emits; an empty Maybe ends the chain empty.
        if (!restrictions.test(collector)) {
            Maybe accounts = (Maybe) topUpAccounts.apply(collector);
            MethodSelectionMapper mapper = new MethodSelectionMapper(model, 1);
            return new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(accounts, mapper);
        }

        return Maybe.just(model);
    }

    public static Maybe resolveTopUpMethod(ModelHolder model, Function restrictions) {
        if (model.topUpMethod != null) {
            return Maybe.just(model);
        }
        List collector = model.account.topUpMethods;
        // With exactly one method, it is chosen and stored on the model, so [BY_CARD] sets
        // topUpMethod to BY_CARD.
        if (collector.size() == 1) {
            model.topUpMethod = (PaymentMethod) collector.get(0);
            return Maybe.just(model);
        }
        if (collector.size() > 1) {
            // Several methods go to the supplied function, and the SwitchFunction applies its
            // choice to the model.
            Maybe methods = (Maybe) restrictions.apply(collector);
            SwitchFunction select = new SwitchFunction(14, model);
            return new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(methods, select);
        }
        return Maybe.error(new IllegalArgumentException("Empty topUp methods."));
    }

    /**
     * The wallet's payment sources grouped by method and channel, as the payment methods list its
     * account now (WalletPresenter2's chosen wallet: TopUpMethodMapper reads its card sources);
     * empty when no account has that id.
     */
    public final Maybe<app.tracking.Track> fetchOptions(@NotNull Bounds walletId) {
        // Reads only the first account list, skips null accounts, and a null walletId fails on
        // equals inside the stream.
        return this.paymentMethodsLoader.loadPaymentMethods().firstElement().flatMap(accounts -> {
            for (WalletAccount account : accounts) {
                if (account != null && walletId.equals(account.id)) {
                    return Maybe.just(new app.tracking.Track(account.sources));
                }
            }
            return Maybe.empty();
        });
    }

    /**
     * The wallet's account (its top-up methods, limits and sources) as the payment methods list
     * it now (findWalletById, once the wallet is listed); empty when none has the wallet's id.
     */
    public final Maybe<WalletAccount> accountOf(Bounds walletId) {
        // The same search as fetchOptions, but it emits the account itself; the first account with
        // a matching id wins.
        return this.paymentMethodsLoader.loadPaymentMethods().firstElement().flatMap(accounts -> {
            for (WalletAccount account : accounts) {
                if (account != null && walletId.equals(account.id)) {
                    return Maybe.just(account);
                }
            }
            return Maybe.empty();
        });
    }
}
