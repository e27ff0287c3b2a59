package money;

import app.api.Currency;

/** Looks a currency up by its code ("USD", "KHR"); null for a code the app doesn't know. */
public final class Currencies {
    private Currencies() {
    }

    public static Currency fromCode(String code) {
        if (code == null) {
            return null;
        }
        for (Currency currency : Currency.values()) {
            if (currency.name().equalsIgnoreCase(code.trim())) {
                return currency;
            }
        }
        return null;
    }
}
