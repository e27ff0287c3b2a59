package viewstate;

import app.mvp.Action;

/** What the coupon activation screen is told: whether the typed code may be activated (Boolean). */
public final class CouponViewState extends Action<CouponViewState.Type> {

    public enum Type {
        ALLOW_ACTIVATE
    }

    public CouponViewState(Type type, Object payload) {
        super(type, payload);
    }
}
