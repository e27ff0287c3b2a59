/*
 * Supplies the accounts' payment methods, optionally post-processed, and a variant combined with
 * the wallets. loadPaymentMethods chooses between the raw MethodRepository stream and that stream
 * mapped by a SwitchFunction that receives this loader. loadCombinedMethods joins that result with
 * the wallet stream.
 */
package app.navigation;

import app.screen.MultiFunctionAdapter;
import app.features.FeatureFlags;
import ride.flow.FunctionalAdapter;
import app.payment.SwitchFunction;
import app.repository.MethodRepository;
import app.repository.WalletRepository;
import app.matching.MatchRepository;
import app.wallet.WalletAccount;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;

public final class PaymentMethodsLoader {
    public final MethodRepository methodSource;
    public final WalletRepository walletRepository;
    public final MatchRepository topUpSettings;
    public final FeatureFlags featureFlags;

    public PaymentMethodsLoader(MethodRepository methodSource, WalletRepository walletRepository, 
                               MatchRepository topUpSettings, 
                               FeatureFlags featureFlags) {
        this.methodSource = methodSource;
        this.walletRepository = walletRepository;
        this.topUpSettings = topUpSettings;
        this.featureFlags = featureFlags;
    }

    public final Observable<Collection<WalletAccount>> loadPaymentMethods() {
        MethodRepository source = this.methodSource;
        FeatureFlags flags = this.featureFlags;

        // The flag is read once, when the stream is built, so a later flag change does not alter a
        // stream already returned; a null flags object counts as disabled.
        if (flags != null && flags.isEnabled()) {
            return source.observeMethods();
        }

        return source.observeMethods().map(new SwitchFunction(10, this));
    }

    public final Observable<Collection<WalletAccount>> loadCombinedMethods() {
        // Emits nothing until both the methods and the wallets have emitted, then once per change
        // of either.
        return Observable.combineLatest(
            this.loadPaymentMethods().map(new FunctionalAdapter(23)),
            this.walletRepository.observeWallets(),
            new MultiFunctionAdapter(12)
        );
    }

    /** The menu's and the payment options' name for loadPaymentMethods (MenuPresenter2, PaymentOptionsMapper). */
    public final Observable<Collection<WalletAccount>> load() {
        return loadPaymentMethods();
    }

    /** The home screen's name for loadPaymentMethods (HomePresenter). */
    public final Observable<Collection<WalletAccount>> observe() {
        return loadPaymentMethods();
    }
}
