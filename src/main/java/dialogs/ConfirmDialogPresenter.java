package dialogs;

import commands.ConfirmCommand;

/** A confirmation dialog: what it confirms (its mode) decides the result its button gives. */
public final class ConfirmDialogPresenter {
    public final ConfirmCommand.Mode mode;

    public ConfirmDialogPresenter(ConfirmCommand.Mode mode) {
        this.mode = mode;
    }
}
