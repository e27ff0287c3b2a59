package geo;

import app.api.Address2;
import app.api.Location;
import app.api.NearbyPlace;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * The geo services of the app as the route screen takes them (services.AppServices.geoServices):
 * the device's location as it changes, which the local search follows for places near it
 * (search2.CombinedSearchSource), and the address of a nearby place the passenger picked
 * (app.route.RoutePresenter).
 */
public interface GeoServices {
    /** The device's locations, each as it arrives. */
    Observable<Location> observe();

    /** The full address of a nearby place. */
    Single<Address2> resolve(NearbyPlace place);
}
