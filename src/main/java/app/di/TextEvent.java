package app.di;

/** What happens to a text field. */
public abstract class TextEvent {
    /** The text was typed into the field (the field may be unnamed: null). */
    public static final class Input extends TextEvent {
        public final Object field;
        public final String text;

        public Input(Object field, String text) {
            this.field = field;
            this.text = text;
        }
    }
}
