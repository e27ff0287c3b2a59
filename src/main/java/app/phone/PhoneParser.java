package app.phone;

import java.util.List;

/**
 * Splits a phone number in international form ("+" and digits) into its country's dialling code
 * and the national number (the profile and identity edit screens, app.payment.ActionRunnable 8
 * and 9), over the countries it knows; defaultCode is the country a form starts with.
 */
public final class PhoneParser {
    public final List<PhoneCountry> countries;
    public final PhoneCountry defaultCountry;

    public PhoneParser(List<PhoneCountry> countries, PhoneCountry defaultCountry) {
        this.countries = countries;
        this.defaultCountry = defaultCountry;
    }

    /** The number split at the longest known dialling code it starts with; null when none fits. */
    public PhoneNumber parse(String phone) {
        if (phone == null) {
            return null;
        }
        String digits = phone.trim();
        if (digits.startsWith("+")) {
            digits = digits.substring(1);
        }
        PhoneCountry best = null;
        for (PhoneCountry country : countries) {
            if (digits.startsWith(country.code) && (best == null || country.code.length() > best.code.length())) {
                best = country;
            }
        }
        if (best == null || digits.length() == best.code.length()) {
            return null;
        }
        return new PhoneNumber(best, digits.substring(best.code.length()));
    }

    public PhoneCountry defaultCode() {
        return defaultCountry;
    }
}
