package cart;

/** A phone number split into its country and its national number. */
public final class OrderContact {
    public final ShippingOption country;
    public final String nationalNumber;

    public OrderContact(ShippingOption country, String nationalNumber) {
        this.country = country;
        this.nationalNumber = nationalNumber;
    }

    public ShippingOption country() {
        return country;
    }

    public String nationalNumber() {
        return nationalNumber;
    }

    /** The number in international form: a plus, the dialling code and the national number. */
    public String value() {
        return "+" + country.dialCode + nationalNumber;
    }
}
