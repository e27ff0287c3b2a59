package di;

import app.location.LocationProvider;
import app.screen.RegionPresenter;
import app.search.SearchService;

import inject.Provider;

import services.AppServices;

/**
 * What the route screen (app.route.RoutePresenter.onInject) takes its collaborators from: the
 * app's services, the providers of the location, the region presenter and the place search.
 */
public final class RouteComponent {
    public final AppServices services;
    public final Provider<LocationProvider> locationProvider;
    public final Provider<RegionPresenter> regionProvider;
    private final Provider<SearchService> searchServices;

    public RouteComponent(AppServices services, Provider<LocationProvider> locationProvider,
                          Provider<RegionPresenter> regionProvider, Provider<SearchService> searchServices) {
        this.services = services;
        this.locationProvider = locationProvider;
        this.regionProvider = regionProvider;
        this.searchServices = searchServices;
    }

    /** The place search the screen's sources ask; a new one where the provider makes one per call. */
    public SearchService searchService() {
        return searchServices.get();
    }
}
