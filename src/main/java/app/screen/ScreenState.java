package app.screen;

import app.mvp.Action;

/**
 * What the checkout screen (app.payment.CheckoutPresenter) tells its view: a flag and whether it
 * is on.
 */
public final class ScreenState extends Action<ScreenState.Flag> {

    public enum Flag {
        /** Payload: Boolean, whether the title shows in full. */
        SHOW_FULL_TITLE,
        /** Payload: Boolean, whether input is disabled. */
        DISABLE_INPUT
    }

    public ScreenState(Flag type, Object payload) {
        super(type, payload);
    }
}
