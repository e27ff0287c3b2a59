package editstate;

/** The kinds of commands and events that a presenter and its view pass each other. */
public final class EditViewState {
    private EditViewState() {
    }

    public enum Type {
        ENABLE_SAVE
    }
}
