/*
 * SessionAction that applies one ping measurement to the session's time range when it is
 * subscribed.
 */
package app.session2;

import io.reactivex.rxjava3.core.Completable;

public final class TimeSyncAction implements SessionAction {
    public final long roundTrip;
    public final long offset;

    @Override
    public Completable execute(ConnectionSession session) {
        // The offset field becomes lowerBound and roundTrip becomes upperBound; MessageHandler
        // passes latency first, then offset.
        return Completable.fromAction(new TimeRangeAdjuster(this.offset, this.roundTrip, session));
    }

    public TimeSyncAction(long offset, long roundTrip) {
        this.offset = offset;
        this.roundTrip = roundTrip;
    }
}
