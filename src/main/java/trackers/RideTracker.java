package trackers;

import io.reactivex.rxjava3.core.Completable;

import messages.RideUpdate;

/** Told each update the server sends about the ride. */
public interface RideTracker {
    Completable handle(RideUpdate update);
}
