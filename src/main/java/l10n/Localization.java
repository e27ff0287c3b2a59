package l10n;

import java.util.Locale;

/**
 * The language the app's texts are shown in: the one the user chose (locale; null when none is
 * chosen, and the device's language is used), and the app's default language (defaultStrings, a
 * language tag) for texts the chosen one lacks.
 */
public final class Localization {
    public final Locale locale;
    public final String defaultStrings;

    public Localization(Locale locale, String defaultStrings) {
        this.locale = locale;
        this.defaultStrings = defaultStrings;
    }

    /** The language tag whose texts are looked up first ("de", "pt-BR"). */
    public String strings() {
        return (locale != null ? locale : Locale.getDefault()).toLanguageTag();
    }
}
