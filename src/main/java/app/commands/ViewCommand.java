package app.commands;

import app.mvp.Action;

/**
 * What the promo code search screen (SearchOrderPresenter) tells its view: show the close button
 * as a cross (Boolean), and show or clear the error under the code (null clears it). The add-card
 * form (app.payment.CheckoutPresenter) shows its error the same way.
 */
public final class ViewCommand extends Action<ViewCommand.Type> {

    public enum Type {
        SET_CLOSE_BUTTON_AS_CROSS,
        SHOW_ERROR
    }

    public ViewCommand(Type type, Object payload) {
        super(type, payload);
    }
}
