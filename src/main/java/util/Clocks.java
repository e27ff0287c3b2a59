package util;

import java.util.TimeZone;

import app.geo.util.TimeSource;

/** The device's clock settings. */
public final class Clocks {

    private Clocks() {
    }

    /** The device zone's current offset from UTC (ms), daylight saving included. */
    public static long currentOffset() {
        return TimeZone.getDefault().getOffset(TimeSource.now());
    }
}
