package app.di;

import app.matching.DealChecker;
import app.navigation.PaymentCardsSource;
import app.navigation.PaymentMethodsLoader;
import app.navigation.ScaleOptions;
import app.navigation.WalletTopUpInteractor;
import app.screen.RegionPresenter;
import app.walletapi.WalletApi;
import inject.Provider;
import json.JsonSerializer;
import store.ViewStore;

/**
 * The app-wide dependency graph that the session's OrderState carries (OrderState.component) and
 * hands to the presenters of its screens. Each accessor hands out what its provider gives.
 */
public class AppComponent {
    /** The screens' module: the region presenter the screens report their navigation to. */
    public interface ScreenModule {
        RegionPresenter regionPresenter();
    }

    /** The matching module: the checker of the user's deals. */
    public interface MatchingModule {
        DealChecker dealChecker();
    }

    /** Gives the store of a ride screen's view state. */
    public interface StoreProvider {
        ViewStore provide();
    }

    /** The core services (dependencies, stores) the screens' injectDependencies read. */
    public app.core.CoreComponent core;
    /** The graph of the app's data sources (dependencies, accounts) that the settings screens read. */
    public app.graph.AppGraph DI;
    public ScreenModule screenModule;
    public MatchingModule matchingModule;
    public StoreProvider storeProvider;
    /** Gives the target (wrapped.WrappedTarget) that a ride screen's repository wraps. */
    public Provider<?> wrappedTargetProvider;
    public Provider<WalletApi> walletApiProvider;
    public Provider<ScaleOptions> scaleOptionsProvider;
    public Provider<JsonSerializer> jsonSerializerProvider;
    public Provider<PaymentCardsSource> paymentCardsSourceProvider;
    public Provider<WalletTopUpInteractor> walletTopUpInteractorProvider;
    public Provider<PaymentMethodsLoader> paymentMethodsLoaderProvider;

    public ScaleOptions scaleOptions() {
        return scaleOptionsProvider.get();
    }

    public JsonSerializer jsonSerializer() {
        return jsonSerializerProvider.get();
    }

    public PaymentCardsSource paymentCardsSource() {
        return paymentCardsSourceProvider.get();
    }

    public WalletTopUpInteractor walletTopUpInteractor() {
        return walletTopUpInteractorProvider.get();
    }

    public PaymentMethodsLoader paymentMethodsLoader() {
        return paymentMethodsLoaderProvider.get();
    }

    /** The home screen's component (HomePresenter.injectDependencies); the session's graph sets it. */
    public Provider<HomeComponent> homeComponentProvider;

    public HomeComponent homeComponent() {
        return homeComponentProvider.get();
    }
}
