package app.ride2;

import app.matching.SwipeMatcher;
import app.mvp.Dependencies;
import app.navigation.PaymentTypeResolver;
import app.navigation.WalletTopUpInteractor;
import app.screen.RegionPresenter;
import inject.Provider;

/**
 * What the payment method screen (app.payment.select.PaymentSelectPresenter.inject) takes its
 * collaborators from: the view dependencies, the card matcher, the payment type resolver, the
 * billing interactor and the shared region presenter.
 */
public final class RideComponents {

    /** Resolves the screens' view dependencies. */
    public interface DependencySource {
        Dependencies resolve();
    }

    /** Gives the presenter that coordinates the ride's screens. */
    public interface RegionSource {
        RegionPresenter obtain();
    }

    public final DependencySource dependencies;
    public final Provider<SwipeMatcher> matcherProvider;
    public final RegionSource regionProvider;
    private final Provider<PaymentTypeResolver> paymentTypeResolvers;
    private final Provider<WalletTopUpInteractor> billingInteractors;

    public RideComponents(DependencySource dependencies, Provider<SwipeMatcher> matcherProvider, RegionSource regionProvider,
                          Provider<PaymentTypeResolver> paymentTypeResolvers, Provider<WalletTopUpInteractor> billingInteractors) {
        this.dependencies = dependencies;
        this.matcherProvider = matcherProvider;
        this.regionProvider = regionProvider;
        this.paymentTypeResolvers = paymentTypeResolvers;
        this.billingInteractors = billingInteractors;
    }

    public PaymentTypeResolver paymentTypeResolver() {
        return paymentTypeResolvers.get();
    }

    public WalletTopUpInteractor billingInteractor() {
        return billingInteractors.get();
    }
}
