package locale;

/** Gives the language tag (such as "en-US") that requests name the customer's locale by. */
public interface LocaleProvider {
    String getLocaleTag();
}
