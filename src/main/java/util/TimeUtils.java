package util;

import java.util.TimeZone;

import app.geo.util.TimeSource;

/** Time arithmetic for orders shown in the pickup place's zone and for time counted across changes. */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * Shifts a UTC time (ms) so that the device, showing it in its own zone, shows the wall time of
     * the zone whose UTC offset (ms) is given.
     */
    public static long toLocal(long utcMillis, long timezoneOffset) {
        return utcMillis + timezoneOffset - TimeZone.getDefault().getOffset(utcMillis);
    }

    /** The reverse of toLocal: the UTC time (ms) of a wall time shown in the device's zone for the zone of the given offset. */
    public static long toUtc(long localMillis, long timezoneOffset) {
        long utc = localMillis - timezoneOffset + TimeZone.getDefault().getOffset(localMillis);
        return localMillis - timezoneOffset + TimeZone.getDefault().getOffset(utc);
    }

    /** The time accumulated so far plus what passed since the last update (ms). */
    public static long adjust(long accumulated, long lastUpdate) {
        return accumulated + (TimeSource.now() - lastUpdate);
    }
}
