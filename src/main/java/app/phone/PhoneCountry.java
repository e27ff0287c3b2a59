package app.phone;

/**
 * A country chosen for the phone number, with its dialling code: the auth screen shows the code
 * (AuthContract.Event.SET_PHONE_CODE) and the auth logger records the choice.
 */
public final class PhoneCountry {
    /** ISO 3166 code of the country, e.g. "KH". */
    public final String country;
    /** Dialling code without the plus, e.g. "855". */
    public final String code;

    public PhoneCountry(String country, String code) {
        this.country = country;
        this.code = code;
    }
}
