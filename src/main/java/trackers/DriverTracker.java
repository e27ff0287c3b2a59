package trackers;

import io.reactivex.rxjava3.core.Completable;

import messages.DriverLocation;

/** Told each driver location the server sends; the work is done when the returned Completable runs. */
public interface DriverTracker {
    Completable handle(DriverLocation location);
}
