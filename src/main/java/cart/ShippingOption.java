package cart;

/**
 * A country the checkout form's phone number can belong to: its ISO 3166 code and its dialling
 * code (digits, without the plus). The form shows it as the phone code (SET_PHONE_CODE) and asks
 * for the mobile-money account under code().
 */
public final class ShippingOption {
    public final String country;
    public final String dialCode;

    public ShippingOption(String country, String dialCode) {
        this.country = country;
        this.dialCode = dialCode;
    }

    public String code() {
        return country;
    }

    @Override
    public String toString() {
        return "+" + dialCode;
    }
}
