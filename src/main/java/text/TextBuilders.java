package text;

/**
 * Small helpers for building texts and for the 1-based int codes that stand for enum constants.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder builderOf(String first) {
        return new StringBuilder(first);
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /**
     * Codes start at 1; the result is the constant's position, counted from 0. Code 0 means "no
     * value" and has no position.
     */
    public static int ordinal(int code) {
        if (code == 0) {
            throw new NullPointerException("No constant for code 0");
        }
        return code - 1;
    }

    /** All codes of an enum with count constants: 1 to count. */
    public static int[] ordinals(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
