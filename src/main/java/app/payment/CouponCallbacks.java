package app.payment;

import app.analytics.Analytics;
import io.reactivex.rxjava3.functions.Consumer;
import viewstate.CouponViewState;

/**
 * The coupon activation screen's callbacks: kind 0 shows the progress (and no refusal) when the
 * activation starts, kind 1 records that the server accepted the coupon.
 */
public final class CouponCallbacks implements Consumer<Object> {
    public final CouponActivationPresenter presenter;
    public final int kind;

    public CouponCallbacks(CouponActivationPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                presenter.pushValue(CouponViewState.Type.SHOW_PROGRESS, Boolean.TRUE);
                presenter.pushValue(CouponViewState.Type.SHOW_ERROR, null);
                return;
            case 1:
                Analytics.log("Wallet_CouponActivationSuccess");
                return;
            default:
                throw new IllegalStateException("CouponCallbacks kind " + kind + " is not known");
        }
    }
}
