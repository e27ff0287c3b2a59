package domain;

import java.util.Optional;

import app.api.Location2;
import app.api.Point;

import io.reactivex.rxjava3.core.Observable;

/**
 * The passenger's location as the session knows it (app.wiring.LocationSource reads it from the
 * session repository).
 */
public interface LocationService {

    /** The last known location now and on each change; empty while none is known. */
    Observable<Optional<Location2>> observeLastLocation();

    /** Each new location. */
    Observable<Location2> observeLocation();

    /** The last known location, or null. */
    Location2 getLocation();

    /** Where the map starts when no location is known. */
    Point getDefaultLocation();
}
