package app.geo.util;

/** Cleans what the passenger typed before it is sent (ResultSubmitter encrypts the answers). */
public final class Sanitizer {
    private Sanitizer() {
    }

    /**
     * The text without control characters (line breaks, tabs, NUL ...); null when the text is null
     * or holds nothing else. Spaces are kept: the caller trims.
     */
    public static String sanitize(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder clean = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isISOControl(c)) {
                clean.append(c);
            }
        }
        return clean.length() == 0 ? null : clean.toString();
    }
}
