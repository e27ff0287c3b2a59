package be;

/** A notification shown to the user: its message (app.comms.ValueMapper kind 22). */
public interface Notification {
    String getMessage();
}
