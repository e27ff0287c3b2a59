package app.callbacks;

import app.api.Bounds;
import app.payment.CouponActivationPresenter;
import app.payment.PaymentPresenter;
import app.payment.StopsListPresenter;
import app.payment.WalletPresenter2;
import app.api2.PaymentOption;

import java.util.List;

/**
 * Callbacks of the payment screens; kind picks the branch. accept: 4 records a successful coupon
 * activation, 7 redraws the stops list on a route event, 13 keeps the wallet's payment methods for
 * its payment-methods tab. apply: 26 selects the payment option that the nested flow returned;
 * 22, the step after a successful coupon activation, hands on the activated state.
 * Not written yet, for want of evidence: CouponPresenter's 23 (the coupon rows' binder, over CouponHeader and
 * ResourceRef, which no file defines).
 */
public final class PresenterCallbacks implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final Object target;

    public PresenterCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 4:
                // The activation went through: the screen's result (MultiFunction 25) is now set.
                ((CouponActivationPresenter) target).activated = Boolean.TRUE;
                return;
            case 7:
                ((StopsListPresenter) target).refreshStopsList();
                return;
            case 13:
                // The ids of the methods the wallet offers; the payment-methods tab opens with them.
                ((WalletPresenter2) target).paymentMethods = (List<Bounds>) value;
                return;
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }

    @Override
    public final Object apply(Object value) {
        if (kind == 22) {
            return io.reactivex.rxjava3.core.Maybe.just(((CouponActivationPresenter) target).activated);
        }
        if (kind != 26) {
            throw new IllegalStateException("Unknown callback kind " + kind);
        }
        PaymentPresenter presenter = (PaymentPresenter) target;
        // The nested flow hands an Optional (results.ResultMappers 23): nothing picked selects nothing.
        if (value instanceof java.util.Optional) {
            java.util.Optional<?> picked = (java.util.Optional<?>) value;
            if (!picked.isPresent()) {
                return io.reactivex.rxjava3.core.Completable.complete();
            }
            value = picked.get();
        }
        return presenter.paymentRequester.select(presenter.paymentArgs, (PaymentOption) value);
    }
}
