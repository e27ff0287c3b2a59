package app.geo.util;

/** Null-safe string checks. */
public final class Strings {

    private Strings() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isNullOrEmpty(String s) {
        return isEmpty(s);
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /** Holds a character other than whitespace. */
    public static boolean hasText(String s) {
        return s != null && !s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return hasText(s);
    }

    public static boolean areEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(String a, String b) {
        return areEqual(a, b);
    }

    /** Trimmed text, or null when nothing but whitespace is left. */
    public static String normalize(String s) {
        if (s == null) {
            return null;
        }
        String trimmed = s.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** The digits of an entered or pasted verification code, or null when it holds none. */
    public static String extractCode(String input) {
        if (input == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.length() == 0 ? null : digits.toString();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatClasses(Class<?> first, String separator, Class<?> second) {
        return first + separator + second;
    }

    public static boolean isBlank(String s) {
        return !hasText(s);
    }

    public static boolean isEqual(String a, String b) {
        return areEqual(a, b);
    }

    public static boolean equalsNullable(String a, String b) {
        return areEqual(a, b);
    }

    public static boolean sameText(String a, String b) {
        return areEqual(a, b);
    }

    /** Equal when case is ignored; a null matches only a null. */
    public static boolean matches(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static String nullIfEmpty(String s) {
        return isEmpty(s) ? null : s;
    }

    public static String nullIfBlank(String s) {
        return hasText(s) ? s : null;
    }

    /** The text with its first letter in upper case. */
    public static String capitalize(String s) {
        if (isEmpty(s)) {
            return s;
        }
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    public static boolean same(String a, String b) {
        return areEqual(a, b);
    }

    public static boolean isFilled(String s) {
        return hasText(s);
    }

    public static String clean(String s) {
        return normalize(s);
    }

    /** The value's text, or null for null. */
    public static String asString(Object value) {
        return value == null ? null : value.toString();
    }

    /** The mapped items joined by ", "; a null collection gives "". */
    public static <T> String join(java.util.Collection<T> items, java.util.function.Function<? super T, ?> mapper) {
        StringBuilder text = new StringBuilder();
        if (items != null) {
            for (T item : items) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(mapper.apply(item));
            }
        }
        return text.toString();
    }

    /**
     * A phone number in international form: a plus and 8 to 15 digits (E.164 allows at most 15,
     * the dialling code included).
     */
    public static boolean isValidNumber(String s) {
        return s != null && s.matches("\\+[0-9]{8,15}");
    }

    /** The text as a spannable (a view's text that may carry spans), or null for null. */
    public static android.text.Spannable toSpannable(String s) {
        return s == null ? null : new android.text.SpannableString(s);
    }
}
