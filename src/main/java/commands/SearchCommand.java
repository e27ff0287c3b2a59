package commands;

/** The kinds of commands and events that a presenter and its view pass each other. */
public final class SearchCommand {
    private SearchCommand() {
    }

    public enum Type {
        SHOW_PROGRESS,
        SHOW_HINTS,
        SHOW_ERROR,
        SHOW_REFERRAL_SUCCEEDED
    }
}
