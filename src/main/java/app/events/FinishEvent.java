package app.events;

/** Asks the screen to finish, with the reason it finishes for. */
public final class FinishEvent {
    public enum Reason {
        /** The app itself ends the screen (not the user's back press). */
        FINISH_INTERNAL
    }

    public final Reason reason;

    public FinishEvent(Reason reason) {
        this.reason = reason;
    }
}
