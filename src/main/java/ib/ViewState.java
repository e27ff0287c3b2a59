package ib;

/**
 * The view state of the phone sign-in's code entry (VerificationView): the way the screen is
 * shown. Its presenter switches to the call warning when the code comes by a missed call
 * (app.tilecache.SwitchFunction 1).
 */
public interface ViewState {
    /** How the code entry is shown. */
    enum DisplayMode {
        /** Warns that a call comes whose number holds the code. */
        SHOW_CALL_WARNING
    }
}
