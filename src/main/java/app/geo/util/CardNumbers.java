package app.geo.util;

/** Card number helpers for labels. */
public final class CardNumbers {
    private CardNumbers() {
    }

    /** Whether a (masked) card number is there to be shown: not null and not blank. */
    public static boolean isPresent(String number) {
        return Strings.isNotBlank(number);
    }
}
