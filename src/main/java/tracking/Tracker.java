package tracking;

import app.api.Location2;
import app.search.SearchService;

import io.reactivex.rxjava3.core.Observable;

import location.Coordinates;

/**
 * Follows the device for the home map while the position asked for is incomplete
 * (app.di.DispatchTask 16): each time either of the map's position streams moves, updates gives
 * the device's last known location from the search service's locator, as Coordinates
 * (Coordinates.EMPTY while none is known).
 */
public final class Tracker {
    public final SearchService source;
    public final Observable<Object> updates;

    public Tracker(SearchService source, Observable<?> first, Observable<?> second) {
        this.source = source;
        this.updates = Observable.merge(first, second).map(moved -> current());
    }

    /** The device's location now. */
    public Object current() {
        Location2 location = source.locator.getLocation();
        if (location == null || location.latitude == null || location.longitude == null) {
            return Coordinates.EMPTY;
        }
        return new Coordinates(location.latitude, location.longitude);
    }
}
