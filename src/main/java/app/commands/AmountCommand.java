package app.commands;

import app.mvp.Action;

/** What the amount screen (app.payment.AmountPresenter) shows: the amount entered so far (a Double). */
public final class AmountCommand extends Action<AmountCommand.Type> {
    public enum Type {
        SHOW_AMOUNT
    }

    public AmountCommand(Type type, Object payload) {
        super(type, payload);
    }
}
