/*
 * Narrows the time range held by the session's TimeSyncer with one new measurement, working under
 * the syncer's lock. It then publishes whether the range is valid, and tells the session when a
 * bound moved.
 */
package app.session2;

import app.net.TimeSyncer;

import io.reactivex.rxjava3.functions.Action;

public final class TimeRangeAdjuster implements Action {
    public final ConnectionSession handler;
    public final long lowerBound;
    public final long upperBound;

    @Override
    public void run() {
        final ConnectionSession session = this.handler;
        final long lowerBound = this.lowerBound;
        final long upperBound = this.upperBound;

        final TimeSyncer syncer = session.timeSyncer;
        // A session whose timeSyncer is null skips the adjustment.
        if (syncer != null) {
            boolean changed = false;

            synchronized (syncer) {
                // The new range is [upperBound - lowerBound, upperBound]; with 50 and 30 from
                // TimeSyncAction it is [-20, 30]. It is rejected only when lowerBound is negative.
                long minBound = upperBound - lowerBound;
                long maxBound = upperBound;
                if (minBound > maxBound) {
                    throw new RuntimeException("min > max");
                }
                // Narrow the known range; reset it when it is invalid or does not overlap the new one.
                boolean valid = syncer.lowerBound <= syncer.upperBound;
                if (valid) {
                    // Intersection example: a known range [-10, 40] and a new range [-20, 30] give
                    // [-10, 30]. A known range [40, 60] does not overlap, so it is replaced by
                    // [-20, 30].
                    long min = Math.max(syncer.lowerBound, minBound);
                    long max = Math.min(syncer.upperBound, maxBound);

                    if (min <= max) {
                        changed = (syncer.lowerBound != min) || (syncer.upperBound != max);
                        if (changed) {
                            syncer.lowerBound = min;
                            syncer.upperBound = max;
                        }
                    } else {
                        syncer.lowerBound = minBound;
                        syncer.upperBound = maxBound;
                        changed = true;
                    }
                } else {
                    syncer.lowerBound = minBound;
                    syncer.upperBound = maxBound;
                    changed = true;
                }
                syncer.logger.debug("TimeSyncer.adjustRanges({},{}); Delta = {}", minBound, maxBound, syncer.delta());
                boolean validNew = syncer.lowerBound <= syncer.upperBound;
                // Published on every call, whether or not a bound changed.
                syncer.subject.onNext(validNew);
            }
            // onRangesAdjusted runs after the lock is released, and only when a bound moved.
            if (changed) {
                session.onRangesAdjusted();
            }
        }
    }

    public TimeRangeAdjuster(long lowerBound, long upperBound, ConnectionSession handler) {
        this.handler = handler;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
