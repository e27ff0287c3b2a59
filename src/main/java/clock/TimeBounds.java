package clock;

/**
 * The range a pre-order time may be picked in: from minOffset to maxOffset after the source's
 * current time, both ends on whole minutes.
 */
public final class TimeBounds {
    /** The latest a pre-order may start, counted from now: seven days. */
    public static final long maxOffset = 7L * 24L * 60L * 60000L;

    public final TimeSource source;
    /** The earliest a pre-order may start, counted from now: fifteen minutes. */
    public final long minOffset = 15L * 60000L;

    public TimeBounds(TimeSource source) {
        this.source = source;
    }

    /** The time cut down to its whole minute. */
    public static long truncate(long time) {
        return time - Math.floorMod(time, 60000L);
    }

    /** Whether the time's minute lies within the range as it stands now. */
    public boolean isAllowed(long time) {
        long now = source.currentTimeMillis();
        long minute = truncate(time);
        return minute >= truncate(now + minOffset) && minute <= truncate(now + maxOffset);
    }
}
