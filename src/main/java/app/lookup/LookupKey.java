package app.lookup;

import java.util.Locale;

/**
 * The key that texts of one language are looked up under: the language ("pt") and, when the
 * language has one, its variant ("BR"). The full key ("pt-BR") is looked up first, then the
 * language alone (app.comms.ObjectFactory kind 15).
 */
public final class LookupKey {
    public final String baseKey;
    /** The region or variant of the language; null when it has none. */
    public final String variant;

    public LookupKey(String baseKey, String variant) {
        this.baseKey = baseKey;
        this.variant = variant;
    }

    /** The key of a locale's language and country. */
    public static LookupKey of(Locale locale) {
        String country = locale.getCountry();
        return new LookupKey(locale.getLanguage(), country.isEmpty() ? null : country);
    }

    public String fullKey() {
        return variant == null ? baseKey : baseKey + "-" + variant;
    }
}
