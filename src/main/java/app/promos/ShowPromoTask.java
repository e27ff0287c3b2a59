/*
 * Runnable that defers building and showing a promo share message. When run, it hands the
 * presenter's view, if one is present, to an ApplyPromoConsumer that holds the same presenter,
 * flag, promo and strings.
 */
package app.promos;

import app.localization.LocalizedStatusStrings;

public final class ShowPromoTask implements Runnable {
    public final PassengerPromosPresenter presenter;
    public final boolean hasCode;
    public final PassengerPromosPresenter.PromoInfo promo;
    public final LocalizedStatusStrings user;

    public ShowPromoTask(PassengerPromosPresenter presenter, boolean hasCode, PassengerPromosPresenter.PromoInfo promoInfo, LocalizedStatusStrings localizedStatusStrings) {
        this.presenter = presenter;
        this.hasCode = hasCode;
        this.promo = promoInfo;
        this.user = localizedStatusStrings;
    }

    @Override
    public final void run() {
        PassengerPromosPresenter passengerPromosPresenter = this.presenter;
        // Nothing is shown if the presenter has no view at the time run is called.
        passengerPromosPresenter.getOptionalView().ifPresent(new ApplyPromoConsumer(passengerPromosPresenter, this.hasCode, this.promo, this.user));
    }
}
