package app.signals;

import io.reactivex.rxjava3.core.Observable;

/** The server's signals that the cached cards are out of date (the cache is cleared on each). */
public interface SignalSource {
    Observable<?> signals();
}
