package app.ride2;

import app.client.ApiClient;
import app.source.PageLoader;
import app.email.EmailComposer;
import app.handler.MainHandler;
import app.matching.DealChecker;
import app.matching.ReviewPreferences;
import app.mvp.Dependencies;
import app.screen.RegionPresenter;
import app.serial.JsonSerializer;
import app.system.CalendarHelper;
import inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;
import stores.RouteItemBase;

/**
 * What the ride screens' injectComponents (BasePresenter) looks their components up in: the core
 * services, the screens' shared presenters, the matching component, the session's providers, the
 * navigator and the currency holder that the screens share.
 */
public final class ComponentGraph {

    /** The app-wide services. */
    public interface Core {
        Dependencies dependencies();

        EmailComposer emailComposer();

        Scheduler scheduler();

        CalendarHelper calendar();

        MainHandler handler();
    }

    /** The presenters the screens share. */
    public interface Screens {
        RegionPresenter regionPresenter();
    }

    /**
     * The matching component: the deal checker and the review preferences; as the payments part
     * of a screen's component (the trip payment screen), the same deal checker is its card manager.
     */
    public interface Matching extends modules.PaymentsModule {
        DealChecker checker();

        ReviewPreferences reviewPreferences();

        @Override
        default DealChecker cardManager() {
            return checker();
        }
    }

    public final Core core;
    public final Screens screens;
    public final Matching matching;
    public final Provider<ApiClient> service;
    public final Provider<PageLoader> apiGateway;
    public final Provider<?> orderStore;
    private final Provider<JsonSerializer> navigators;
    private final RouteItemBase currency;

    public ComponentGraph(Core core, Screens screens, Matching matching, Provider<ApiClient> service,
            Provider<PageLoader> apiGateway, Provider<?> orderStore, Provider<JsonSerializer> navigators,
            RouteItemBase currency) {
        this.core = core;
        this.screens = screens;
        this.matching = matching;
        this.service = service;
        this.apiGateway = apiGateway;
        this.orderStore = orderStore;
        this.navigators = navigators;
        this.currency = currency;
    }

    public JsonSerializer navigator() {
        return navigators.get();
    }

    /** The holder of the currency that the screens convert prices with (one, shared). */
    public RouteItemBase currency() {
        return currency;
    }
}
