package cart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The phone numbers of the checkout form: reads a stored number into its country and national
 * number, and joins a chosen country with a typed national number. It knows the countries it is
 * given (the first one is the default).
 */
public final class CartRepository {
    public final List<ShippingOption> countries;

    public CartRepository(List<ShippingOption> countries) {
        this.countries = Collections.unmodifiableList(new ArrayList<>(countries));
    }

    public ShippingOption defaultCountry() {
        return countries.isEmpty() ? null : countries.get(0);
    }

    /**
     * The stored number (international form, a leading plus optional, spaces and dashes allowed)
     * split by the longest dialling code it starts with; null when it holds no digits or starts
     * with no known code.
     */
    public OrderContact parse(String phone) {
        String digits = digits(phone);
        if (digits == null) {
            return null;
        }
        ShippingOption best = null;
        for (ShippingOption option : countries) {
            if (digits.startsWith(option.dialCode) && digits.length() > option.dialCode.length()
                    && (best == null || option.dialCode.length() > best.dialCode.length())) {
                best = option;
            }
        }
        return best == null ? null : new OrderContact(best, digits.substring(best.dialCode.length()));
    }

    /** The typed national number under the chosen country; null without a country or digits. */
    public OrderContact find(ShippingOption country, String nationalNumber) {
        String digits = digits(nationalNumber);
        if (country == null || digits == null) {
            return null;
        }
        return new OrderContact(country, digits);
    }

    /** The digits of the text, when it holds nothing but digits, a leading plus, spaces, dashes and brackets. */
    static String digits(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                b.append(c);
            } else if (!(c == '+' && b.length() == 0) && c != ' ' && c != '-' && c != '(' && c != ')') {
                return null;
            }
        }
        return b.length() == 0 ? null : b.toString();
    }
}
