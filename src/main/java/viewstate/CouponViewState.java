package viewstate;

import app.mvp.Action;

/**
 * What the coupon activation screen is told: whether the activate button is enabled (Boolean:
 * a code has been entered).
 */
public final class CouponViewState extends Action<CouponViewState.Type> {

    public enum Type {
        ALLOW_ACTIVATE
    }

    public CouponViewState(Type type, Object payload) {
        super(type, payload);
    }
}
