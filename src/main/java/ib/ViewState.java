package ib;

/**
 * The state of the code entry screen of the phone sign-in: how it presents itself while the code
 * is awaited (app.tilecache.SwitchFunction kind 1 switches it to the call warning when the server
 * will place a missed call instead of sending an SMS).
 */
public final class ViewState {
    private ViewState() {
    }

    /** What the code entry screen shows besides the code field. */
    public enum DisplayMode {
        /** The code field alone (the code comes by SMS). */
        DEFAULT,
        /** A warning that the code comes as the last digits of an incoming call. */
        SHOW_CALL_WARNING
    }
}
