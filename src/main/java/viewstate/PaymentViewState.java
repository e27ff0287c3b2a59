package viewstate;

import app.mvp.Action;

/** What the payment screen is told: whether the coupon is being added (Boolean). */
public final class PaymentViewState extends Action<PaymentViewState.Type> {

    public enum Type {
        SHOW_COUPON_ADDING
    }

    public PaymentViewState(Type type, Object payload) {
        super(type, payload);
    }
}
