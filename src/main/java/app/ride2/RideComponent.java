package app.ride2;

import app.core.AppServices;
import app.mvp.Dependencies;
import app.navigation.WalletPaymentResolver;
import app.navigation.WalletTopUpInteractor;
import app.screen.RegionPresenter;
import app.search.SearchService;
import inject.Provider;

/**
 * What the ride-scoped screens (app.payment.PlacesPresenter, WalletTopUpPresenter,
 * ride.RideStatePresenter) take their collaborators from in their injection hook: the app-wide
 * services, the data and screen modules, the shared region presenter, the card store and the
 * providers of the search service, the top-up interactor and the payment resolver.
 */
public final class RideComponent {

    /** Gives the screens' view dependencies. */
    public interface DataModule {
        Dependencies provideDependencies();
    }

    /** Gives the presenter that coordinates the ride's screens. */
    public interface ScreenModule {
        RegionPresenter provideRegionPresenter();
    }

    public final AppServices services;
    public final DataModule dataModule;
    public final ScreenModule screenModule;
    /** Gives the shared app.screen.RegionPresenter. */
    public final Provider<?> regionProvider;
    /** Gives the app.repository.CardStore. */
    public final Provider<?> cardStoreProvider;
    private final Provider<SearchService> searchServices;
    private final Provider<WalletTopUpInteractor> topUpInteractors;
    private final Provider<WalletPaymentResolver> paymentResolvers;
    /** What must run once before a screen reads the ride scope (init). */
    private Runnable initializer;

    public RideComponent(AppServices services, DataModule dataModule, ScreenModule screenModule,
                         Provider<?> regionProvider, Provider<?> cardStoreProvider,
                         Provider<SearchService> searchServices, Provider<WalletTopUpInteractor> topUpInteractors,
                         Provider<WalletPaymentResolver> paymentResolvers, Runnable initializer) {
        this.services = services;
        this.dataModule = dataModule;
        this.screenModule = screenModule;
        this.regionProvider = regionProvider;
        this.cardStoreProvider = cardStoreProvider;
        this.searchServices = searchServices;
        this.topUpInteractors = topUpInteractors;
        this.paymentResolvers = paymentResolvers;
        this.initializer = initializer;
    }

    public SearchService getSearchService() {
        return searchServices.get();
    }

    public WalletTopUpInteractor getTopUpInteractor() {
        return topUpInteractors.get();
    }

    public WalletPaymentResolver getPaymentResolver() {
        return paymentResolvers.get();
    }

    /** Runs the scope's initializer the first time it is called; later calls do nothing. */
    public void init() {
        Runnable runnable = initializer;
        if (runnable != null) {
            initializer = null;
            runnable.run();
        }
    }
}
