package app.geo.util;

/** The device's current time. */
public final class TimeSource {

    private TimeSource() {
    }

    /** Milliseconds since the epoch. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
