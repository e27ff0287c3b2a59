package promo;

import commands.PromoCommand;

/** A promo code's screen: the action its button takes (copying the code, or none). */
public final class PromoCodePresenter {
    public PromoCommand.Action action;

    public PromoCodePresenter(PromoCommand.Action action) {
        this.action = action;
    }
}
