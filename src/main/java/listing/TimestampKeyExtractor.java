package listing;

import app.payment2.TripView;

import java.util.function.ToLongFunction;

/** The key a trip list sorts by in time: the trip's timestamp (app.presenter.StateMapper 5). */
public final class TimestampKeyExtractor implements ToLongFunction<Object> {
    @Override
    public long applyAsLong(Object trip) {
        return ((TripView) trip).getTimestamp();
    }
}
