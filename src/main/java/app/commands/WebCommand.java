package app.commands;

/** The kinds of commands and events that a presenter and its view pass each other. */
public final class WebCommand {
    private WebCommand() {
    }

    public enum Type {
        POST_URL,
        OPEN_URL_EXTERNAL
    }
}
