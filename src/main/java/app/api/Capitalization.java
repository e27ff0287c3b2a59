package app.api;

public enum Capitalization {
    NORMAL(1),
    CAPITALIZE_SENTENCE(2),
    CAPITALIZE_WORDS(3),
    CAPITALIZE_ALL(4);

    /**
     * value is ordinal plus one, so NORMAL is 1, not 0.
     */
    public final int value;

    private Capitalization(int value) {
        this.value = value;
    }
}
