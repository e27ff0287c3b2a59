package app.commands;

/** The kinds of commands and events that a presenter and its view pass each other. */
public final class ProgressCommand {
    private ProgressCommand() {
    }

    public enum Type {
        SHOW_PROGRESS
    }
}
