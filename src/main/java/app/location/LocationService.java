package app.location;

import app.api.Location2;
import io.reactivex.rxjava3.core.Observable;

/**
 * The device's location as the screens use it: the last fix, the stream the waypoint screen
 * follows for the device marker, and a way to ask the provider for a fresh fix.
 */
public interface LocationService {
    /** The last known device location, or null while none is known. */
    Location2 getLastLocation();

    /** The device locations as they become available. */
    Observable<Location2> observeAvailability();

    /** Asks the location provider for a new fix. */
    void refresh();
}
