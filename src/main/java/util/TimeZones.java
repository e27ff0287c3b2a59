package util;

import java.util.TimeZone;

/** Keeps picked times right when the device's time zone changes. */
public final class TimeZones {
    private TimeZones() {
    }

    /**
     * The time moved so that, under the device's new offset (ms), it shows the same wall-clock
     * time that it showed under the offset the device zone had at that instant.
     */
    public static long adjust(long time, long newOffset) {
        long offsetAtTime = TimeZone.getDefault().getOffset(time);
        return time - (newOffset - offsetAtTime);
    }
}
