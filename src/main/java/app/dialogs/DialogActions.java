package app.dialogs;

import java.util.function.Supplier;

import app.mvp.Intent2;

/**
 * The intent a dialog's button sends when it is pressed (app.flow.FlowHolder.factory), fixed to
 * one kind at construction. Kind 8 is the button of the account list's information dialog
 * (app.routes.screen.RouteScreenPresenter): it only closes the dialog, so it sends no intent.
 */
public final class DialogActions implements Supplier<Intent2> {
    public final int kind;

    public DialogActions(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent2 get() {
        switch (kind) {
            case 8:
                return null;
            default:
                throw new IllegalArgumentException("DialogActions kind " + kind);
        }
    }
}
