/*
 * Builds the share message for a promo and shows it on the promos view. The wording depends on
 * whether a code is present and on the kind of bonus, and every branch embeds the presenter's
 * current promoCode and shareUrl.
 */
package app.promos;

import java.util.function.Consumer;

import app.api2.PromoValue;
import app.localization.LocalizedStatusStrings;
import app.promos.format.PromoFormatter;

public final class ApplyPromoConsumer implements Consumer {

    public final PassengerPromosPresenter presenter;
    public final boolean hasCode;
    public final PassengerPromosPresenter.PromoInfo promo;
    public final LocalizedStatusStrings user;

    public ApplyPromoConsumer(PassengerPromosPresenter presenter, boolean hasCode, PassengerPromosPresenter.PromoInfo promo, LocalizedStatusStrings user) {
        this.presenter = presenter;
        this.hasCode = hasCode;
        this.promo = promo;
        this.user = user;
    }

    @Override
    public final void accept(Object target) {
        String message;
        PassengerPromosView view = (PassengerPromosView) target;
        PassengerPromosPresenter presenter = this.presenter;
        // promoCode and shareUrl stay null until PassengerPromosPresenter.dispatch sets them, so
        // they can reach the share text as null.
        if (this.hasCode) {
            PassengerPromosPresenter.PromoInfo info = this.promo;
            PromoValue bonus = info.bonus;
            String str = info.code;
            // When there is a bonus, its formatted value goes into the text: a non-null amount
            // selects the amount wording, and otherwise the percent wording is used. Without a
            // bonus, only the code is used.
            if (bonus != null) {
                String cannotTakePartMessage = PromoFormatter.formatValue(presenter.getTimeFormatter(), presenter.getResourceProvider(), bonus.amount, bonus.percentage);
                if (bonus.amount != null) {
                    message = presenter.getActiveRoute().shareTextWithAmount(str, cannotTakePartMessage, presenter.promoCode, presenter.shareUrl);
                } else {
                    message = presenter.getActiveRoute().shareTextWithPercent(str, cannotTakePartMessage, presenter.promoCode, presenter.shareUrl);
                }
            } else {
                message = presenter.getActiveRoute().shareTextWithCode(presenter.promoCode, presenter.shareUrl, str);
            }
        } else {
            message = this.user.shareText(presenter.promoCode, presenter.shareUrl);
        }
        view.showShareLink(message);
    }
}
