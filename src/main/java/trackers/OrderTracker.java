package trackers;

import io.reactivex.rxjava3.core.Completable;

/** Reloads the tracked orders when the server says they changed. */
public interface OrderTracker {
    Completable reload();
}
