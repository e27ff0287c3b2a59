package app.net;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import logging.Logger;

/**
 * What the pings tell of the server clock: its offset from this device's clock lies between
 * lowerBound and upperBound (ms). TimeRangeAdjuster narrows the range; until the first pong the
 * range is empty (lowerBound > upperBound), and subject says whether it holds a value.
 */
public final class TimeSyncer {
    public final Logger logger = Logger.forClass(TimeSyncer.class);
    public final BehaviorSubject<Boolean> subject = BehaviorSubject.createDefault(Boolean.FALSE);
    public long lowerBound = 1L;
    public long upperBound = 0L;

    /** The best guess of the offset: the middle of the range, 0 while nothing is known. */
    public final synchronized long delta() {
        if (lowerBound > upperBound) {
            return 0L;
        }
        return lowerBound + (upperBound - lowerBound) / 2;
    }
}
