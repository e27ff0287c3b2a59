package app.hints;

/** Suggestions found for a typed text. */
public final class Suggestions {

    private Suggestions() {
    }

    /** One match: the key it was found under and the text it shows. */
    public static final class Match {
        public final String key;
        public final String value;

        public Match(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
