package app.system;

import android.os.SystemClock;

import app.geo.util.TimeSource;

/**
 * The clock the home screen's live tracking reads: the wall time (TimeSource, which the tests may
 * move) and the time since boot, which no change of the device's clock moves.
 */
public final class AppClock {
    public final long now() {
        return TimeSource.now();
    }

    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
