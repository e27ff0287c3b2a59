package usecases;

import io.reactivex.rxjava3.core.Observable;

import rides.TripId;

/** One trip's state, as it changes. */
public interface TripStream {
    Observable<?> observe(TripId id);
}
