package clock;

import java.util.Locale;
import java.util.TimeZone;

/**
 * A time source in a zone of its own (the pickup's): times are picked as that zone's local time,
 * and the hint names the zone's current time and its offset from UTC.
 */
public final class LocalTimeSource implements TimeSource {
    public final Clock clock;
    public final TimeZone zone;

    public LocalTimeSource(Clock clock, TimeZone zone) {
        this.clock = clock;
        this.zone = zone;
    }

    @Override
    public long currentTimeMillis() {
        return clock.now();
    }

    @Override
    public long referenceTimeMillis() {
        return clock.now();
    }

    @Override
    public Long timeZoneOffset() {
        return (long) zone.getOffset(clock.now());
    }

    @Override
    public String localTimeHint() {
        long offset = timeZoneOffset();
        long local = clock.now() + offset;
        long minutesOfDay = Math.floorMod(local / 60000L, 24L * 60L);
        long offsetMinutes = Math.abs(offset) / 60000L;
        return String.format(Locale.US, "%02d:%02d (UTC%s%02d:%02d)", minutesOfDay / 60, minutesOfDay % 60,
                offset < 0 ? "-" : "+", offsetMinutes / 60, offsetMinutes % 60);
    }
}
