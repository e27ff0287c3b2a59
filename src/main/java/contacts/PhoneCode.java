package contacts;

/** A country's calling code as a phone form shows it: the country (ISO 3166 letters) and its dialing prefix. */
public final class PhoneCode {
    public final String country;
    public final int dialCode;

    public PhoneCode(String country, int dialCode) {
        this.country = country;
        this.dialCode = dialCode;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PhoneCode)) {
            return false;
        }
        PhoneCode code = (PhoneCode) other;
        return dialCode == code.dialCode && country.equals(code.country);
    }

    @Override
    public int hashCode() {
        return country.hashCode() * 31 + dialCode;
    }
}
