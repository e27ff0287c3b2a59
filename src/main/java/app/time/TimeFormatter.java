package app.time;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Writes the whole numbers of a time (minutes, seconds) in the digits of the screen's language,
 * without grouping: 75 is "75", 5 is "5" (ElapsedTimeConsumer adds the leading zero itself).
 */
public class TimeFormatter {
    public final Locale locale;

    public TimeFormatter(Locale locale) {
        this.locale = locale;
    }

    public String format(long value) {
        NumberFormat format = NumberFormat.getIntegerInstance(locale);
        format.setGroupingUsed(false);
        return format.format(value);
    }
}
