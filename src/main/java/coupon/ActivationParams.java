package coupon;

import app.api.PaymentCard;
import io.reactivex.rxjava3.core.Completable;
import model.Wallet;

/**
 * What the coupon activation screen (app.payment.CouponActivationPresenter) works with: the wallet
 * the coupon is activated against, the pending call that activation waits for first (source,
 * awaited through payments.PaymentCalls), and the card that the wallet setup stored
 * (WalletEventConsumer kind 1).
 */
public final class ActivationParams {
    public final Completable source;
    public final Wallet wallet;
    public PaymentCard card;

    public ActivationParams(Completable source, Wallet wallet) {
        this.source = source;
        this.wallet = wallet;
    }
}
