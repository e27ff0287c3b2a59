package geo;

import app.api.Address2;
import app.api.Location;
import app.api.NearbyPlace;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import location.LocationTargetsInteractor;

/**
 * The geo services of the app as the route screen takes them (services.AppServices.geoServices):
 * the device's location as it changes, which the local search follows for places near it
 * (search2.CombinedSearchSource), the search of the places near a point (LocationTargetsInteractor,
 * which that local search asks through a location.NearbyLoader), and the address of a nearby place
 * the passenger picked (app.route.RoutePresenter).
 */
public interface GeoServices extends LocationTargetsInteractor {
    /** The device's locations, each as it arrives. */
    Observable<Location> observe();

    /** The full address of a nearby place. */
    Single<Address2> resolve(NearbyPlace place);
}
