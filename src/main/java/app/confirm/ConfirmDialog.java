package app.confirm;

/** A confirmation asked of the user (app.screens.ConfirmScreen shows it). */
public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    /** Who is told the answer of a confirmation (ConfirmScreen.attach). */
    public interface Listener {
    }
}
