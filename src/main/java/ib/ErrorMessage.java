package ib;

/** An error that a payment screen shows, by its kind (the view picks the text). */
public final class ErrorMessage {
    public enum Kind {
        /** The 3-D Secure check of a card could not be cancelled. */
        IMPOSSIBLE_TO_CANCEL_3DS
    }

    public final Kind kind;

    public ErrorMessage(Kind kind) {
        this.kind = kind;
    }
}
