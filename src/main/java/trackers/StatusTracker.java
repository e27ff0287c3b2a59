package trackers;

import io.reactivex.rxjava3.core.Completable;

import messages.StatusUpdate;

/** Told each status update the server sends about the order. */
public interface StatusTracker {
    Completable handle(StatusUpdate update);
}
