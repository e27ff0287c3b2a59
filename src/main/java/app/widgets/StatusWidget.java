package app.widgets;

/** The kinds of commands and events that a presenter and its view pass each other. */
public final class StatusWidget {
    private StatusWidget() {
    }

    public enum Status {
        SUCCESS,
        NORMAL,
        ERROR
    }
}
