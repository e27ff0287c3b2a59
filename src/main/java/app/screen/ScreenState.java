package app.screen;

import app.mvp.Action;

/**
 * What the checkout screen (app.payment.CheckoutPresenter) tells its view: a flag and whether it
 * is on, or the saved cards it shows.
 */
public final class ScreenState extends Action<ScreenState.Flag> {

    public enum Flag {
        /** Payload: Boolean, whether the title shows in full. */
        SHOW_FULL_TITLE,
        /** Payload: Boolean, whether input is disabled. */
        DISABLE_INPUT,
        /** Payload: the labels (Strings) of the saved cards the card step shows, in its order. */
        CARDS
    }

    public ScreenState(Flag type, Object payload) {
        super(type, payload);
    }
}
