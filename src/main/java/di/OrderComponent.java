package di;

import features.FeatureFlags;
import app.order.NetworkMonitor;
import app.screen.RegionPresenter;
import inject.Provider;
import location.LocationSource;
import modules.CoreModule;
import app.search.SearchService;
import pricing.OrderFlow;

/**
 * What the order screen (app.order.OrderPresenter.onEnter) takes its collaborators from: the core
 * module (views, the user's profile), the fare store, the feature flags, the order coordinator and
 * the providers of the order flow, the map router, the network monitor and the location source.
 */
public final class OrderComponent {
    /** Gives the app's feature flags. */
    public interface FeatureModule {
        FeatureFlags featureFlags();
    }

    /** Gives the presenter that coordinates the order's screens. */
    public interface CoordinatorModule {
        RegionPresenter coordinator();
    }

    public final CoreModule coreModule;
    public final FeatureModule featureModule;
    public final CoordinatorModule coordinatorModule;
    /** Gives the store of the fares (store.FareStore). */
    public final Provider<?> fareStore;
    private final Provider<OrderFlow> orderFlows;
    private final Provider<SearchService> mapRouters;
    private final Provider<NetworkMonitor> networkMonitors;
    private final Provider<LocationSource> locationSources;

    public OrderComponent(CoreModule coreModule, FeatureModule featureModule, CoordinatorModule coordinatorModule,
                          Provider<?> fareStore, Provider<OrderFlow> orderFlows, Provider<SearchService> mapRouters,
                          Provider<NetworkMonitor> networkMonitors, Provider<LocationSource> locationSources) {
        this.coreModule = coreModule;
        this.featureModule = featureModule;
        this.coordinatorModule = coordinatorModule;
        this.fareStore = fareStore;
        this.orderFlows = orderFlows;
        this.mapRouters = mapRouters;
        this.networkMonitors = networkMonitors;
        this.locationSources = locationSources;
    }

    public OrderFlow orderFlow() {
        return orderFlows.get();
    }

    public SearchService mapRouter() {
        return mapRouters.get();
    }

    public NetworkMonitor networkMonitor() {
        return networkMonitors.get();
    }

    public LocationSource locationSource() {
        return locationSources.get();
    }
}
