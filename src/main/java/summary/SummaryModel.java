package summary;

/** The summary part's model. */
public final class SummaryModel {
    private SummaryModel() {
    }

    /** What the summary shows: its text, and whether its action button is visible. */
    public static final class State {
        public final String text;
        public final boolean visible;

        public State(String text, boolean visible) {
            this.text = text;
            this.visible = visible;
        }
    }
}
