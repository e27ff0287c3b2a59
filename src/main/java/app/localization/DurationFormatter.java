package app.localization;

/** A ride's durations (ETA) as the screen shows them: hours and minutes (SpeedFormatter.formatDuration). */
public final class DurationFormatter {
    public final SpeedFormatter formatter;

    public DurationFormatter(SpeedFormatter formatter) {
        this.formatter = formatter;
    }

    public String format(long millis) {
        return formatter.formatDuration(millis);
    }
}
