package app.screens;

import app.confirm.ConfirmDialog;
import app.routing.Router;

/**
 * A confirmation screen (app.flow.LocationFlowSupplier 6: confirming a logout; WifiFlowSupplier 9:
 * an account's confirmation): it routes with the router of the screen it was opened from, in the
 * given mode, with the delegate of that screen, and tells the attached listener the answer.
 */
public class ConfirmScreen<T> extends Screen {
    /** What the confirmation is about. */
    public enum Mode {
        LOGOUT
    }

    public final Router router;
    public final Mode mode;
    public Object delegate;
    public ConfirmDialog.Listener listener;

    public ConfirmScreen(Router router, Mode mode) {
        this.router = router;
        this.mode = mode;
    }

    /** Sets who is told the answer. */
    public void attach(ConfirmDialog.Listener listener) {
        this.listener = listener;
    }
}
