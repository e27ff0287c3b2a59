package actions;

import app.commands.CouponCommand;
import app.payment.CouponActivationPresenter;
import app.payment.PaymentPresenter;
import io.reactivex.rxjava3.functions.Action;
import viewstate.CouponViewState;

/**
 * What a payment screen does once a chain ends, however it ends: 24 hides the payment screen's
 * adding progress; 20 hides the coupon screen's activation progress.
 */
public final class PresenterActions implements Action {
    public final int kind;
    public final Object target;

    public PresenterActions(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24:
                ((PaymentPresenter) target).push(new CouponCommand(CouponCommand.Type.SHOW_COUPON_ADDING, Boolean.FALSE));
                return;
            case 20:
                ((CouponActivationPresenter) target).pushValue(CouponViewState.Type.SHOW_PROGRESS, Boolean.FALSE);
                return;
            default:
                throw new IllegalStateException("PresenterActions kind " + kind + " is not known");
        }
    }
}
