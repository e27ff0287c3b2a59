package format;

import app.localization.TimeFormatter;

import java.util.Locale;

/**
 * Writes amounts of money (app.localization.TimeFormatter is the language's money formatter);
 * DEFAULT writes them in US English, as analytics events report them.
 */
public class MoneyFormatter extends TimeFormatter {
    public static final MoneyFormatter DEFAULT = new MoneyFormatter(Locale.US);

    public MoneyFormatter(Locale locale) {
        super(locale);
    }
}
