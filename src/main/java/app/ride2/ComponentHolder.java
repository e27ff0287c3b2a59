/*
 * Gathers what the wallet screen needs: three component parts that the screen reads directly as
 * public fields, and seven providers that it reaches only through getters. No getter caches its
 * result; each one calls its provider's get() at the moment of the call, so the provider alone
 * decides whether an instance is built anew or reused. The holder keeps no other state and never
 * changes a field after construction.
 */
package app.ride2;

import app.core.AppServices;
import app.matching.DealChecker;
import app.navigation.PageSource;
import app.navigation.PaymentCardsSource;
import app.navigation.PaymentMethodsLoader;
import app.navigation.ScaleOptions;
import app.navigation.ServiceSettingsHolder;
import app.navigation.WalletPaymentResolver;
import app.navigation.WalletTopUpInteractor;
import app.screen.RegionPresenter;
import inject.Provider;

/**
 * What the wallet screen (app.payment.WalletPresenter2.injectComponents) takes its collaborators
 * from: the app-wide services, the deal checker, the shared region presenter and the providers of
 * the wallet's sources and interactors.
 */
public final class ComponentHolder {

    /** Holds the deal checker of the matching component. */
    public interface DealHolder {
        /**
         * The holder itself never calls this; it only passes the DealHolder on to the screen that
         * reads the field.
         */
        DealChecker getDealChecker();
    }

    /** Holds the presenter that coordinates the ride's screens. */
    public interface RegionHolder {
        RegionPresenter getRegionPresenter();
    }

    /**
     * Public and final, so the screen takes these three parts straight from the fields rather than
     * through getters.
     */
    public final AppServices dependencyHolder;
    public final DealHolder dealHolder;
    public final RegionHolder regionHolder;
    /**
     * Private, so these providers are reached only through the matching getters below.
     */
    private final Provider<PaymentCardsSource> paymentCardsSources;
    private final Provider<PageSource> pageSources;
    private final Provider<ServiceSettingsHolder> serviceSettingsHolders;
    private final Provider<WalletTopUpInteractor> topUpInteractors;
    private final Provider<WalletPaymentResolver> paymentResolvers;
    private final Provider<PaymentMethodsLoader> paymentMethodsLoaders;
    private final Provider<ScaleOptions> scaleOptions;

    /**
     * Stores each argument as given, without null checks; a null provider fails with a
     * NullPointerException only when its getter is first called.
     */
    public ComponentHolder(AppServices dependencyHolder, DealHolder dealHolder, RegionHolder regionHolder,
                           Provider<PaymentCardsSource> paymentCardsSources, Provider<PageSource> pageSources,
                           Provider<ServiceSettingsHolder> serviceSettingsHolders, Provider<WalletTopUpInteractor> topUpInteractors,
                           Provider<WalletPaymentResolver> paymentResolvers, Provider<PaymentMethodsLoader> paymentMethodsLoaders,
                           Provider<ScaleOptions> scaleOptions) {
        this.dependencyHolder = dependencyHolder;
        this.dealHolder = dealHolder;
        this.regionHolder = regionHolder;
        this.paymentCardsSources = paymentCardsSources;
        this.pageSources = pageSources;
        this.serviceSettingsHolders = serviceSettingsHolders;
        this.topUpInteractors = topUpInteractors;
        this.paymentResolvers = paymentResolvers;
        this.paymentMethodsLoaders = paymentMethodsLoaders;
        this.scaleOptions = scaleOptions;
    }

    /**
     * Asks the provider again on every call; the six getters below work the same way, each with
     * its own provider.
     */
    public PaymentCardsSource getPaymentCardsSource() {
        return paymentCardsSources.get();
    }

    public PageSource getPageSource() {
        return pageSources.get();
    }

    public ServiceSettingsHolder getServiceSettingsHolder() {
        return serviceSettingsHolders.get();
    }

    public WalletTopUpInteractor getWalletTopUpInteractor() {
        return topUpInteractors.get();
    }

    public WalletPaymentResolver getWalletPaymentResolver() {
        return paymentResolvers.get();
    }

    public PaymentMethodsLoader getPaymentMethodsLoader() {
        return paymentMethodsLoaders.get();
    }

    public ScaleOptions getScaleOptions() {
        return scaleOptions.get();
    }
}
