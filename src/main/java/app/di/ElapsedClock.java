package app.di;

import android.os.SystemClock;

import java.util.function.Supplier;

/**
 * The device's elapsed-realtime clock (milliseconds since boot, counting deep sleep), the time base
 * that location fixes are stamped with; app.location.WarmUpLocationFilter reads it.
 */
public final class ElapsedClock implements Supplier<Long> {

    @Override
    public Long get() {
        return SystemClock.elapsedRealtime();
    }
}
