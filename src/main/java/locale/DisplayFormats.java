package locale;

import java.text.DateFormat;
import java.util.Locale;

/**
 * The formats a screen shows times in, for the session's language: a time of day (the pre-order
 * time) and a date with its time (a trip's time).
 */
public final class DisplayFormats {
    public final DateFormat timeFormat;
    public final DateFormat dateTimeFormat;

    public DisplayFormats(Locale locale) {
        this.timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
        this.dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
    }
}
