package app.commands;

/** The kinds of commands and events that a presenter and its view pass each other. */
public final class TripCompleteCommand {
    private TripCompleteCommand() {
    }

    public enum Type {
        SHOW_RATING,
        SHOW_PAYMENT_STATUS,
        /** The rating reached the review threshold: the view shows the store's review. */
        SHOW_STORE_REVIEW
    }
}
