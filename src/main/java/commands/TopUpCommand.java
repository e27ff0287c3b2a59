package commands;

/** The kinds of commands and events that a presenter and its view pass each other. */
public final class TopUpCommand {
    private TopUpCommand() {
    }

    public enum Type {
        SHOW_TOP_UP_METHODS
    }
}
