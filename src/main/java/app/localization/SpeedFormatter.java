package app.localization;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The date and time formats of the screen's language (each formats milliseconds since the epoch),
 * and durations as hours and minutes ("1:05").
 */
public final class SpeedFormatter {
    public final DateFormat dateFormat;
    public final DateFormat timeFormat;
    public final DateFormat monthFormat;

    public SpeedFormatter(Locale locale) {
        this.dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
        this.timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
        this.monthFormat = new SimpleDateFormat("LLLL yyyy", locale);
    }

    /** A duration in milliseconds as hours and minutes, rounded down to whole minutes. */
    public String formatDuration(Long millis) {
        long minutes = millis / 60000L;
        return String.format(Locale.ROOT, "%d:%02d", minutes / 60, minutes % 60);
    }
}
