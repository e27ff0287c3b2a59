package intents;

import app.mvp.Intent2;

/** What the user does on the coupon list: leave it, add a promo code, or pick a coupon (payload). */
public final class CouponIntent extends Intent2<CouponIntent.Type> {

    public enum Type {
        EXIT,
        ADD_PROMO,
        SELECT_COUPON
    }

    public CouponIntent(Type type, Object payload) {
        super(type, payload);
    }
}
