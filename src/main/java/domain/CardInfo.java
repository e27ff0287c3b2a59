package domain;

import app.api.Bounds;
import app.api.PaymentStatus;
import app.profile.ProfileInfo;

/**
 * The payment profile of a wallet top-up as a Pix account setup gives it back (its setup state,
 * FunctionalAdapter 6): the top-up goes on with it through WalletPresenter.buildTopup like any
 * other payment profile.
 */
public class CardInfo extends ProfileInfo {
    public CardInfo(Bounds bounds, PaymentStatus status) {
        super(bounds, status);
    }
}
