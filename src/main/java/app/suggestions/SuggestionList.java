package app.suggestions;

/** A list of suggestions, one row each. */
public final class SuggestionList {

    private SuggestionList() {
    }

    /** One row: the suggestion's key and its text. */
    public static final class Row {
        public final String key;
        public final String text;

        public Row(String key, String text) {
            this.key = key;
            this.text = text;
        }
    }
}
