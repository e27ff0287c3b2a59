package viewstate;

import app.mvp.Action;

/**
 * What the coupon activation screen is told: whether the activate button is enabled (Boolean:
 * a code has been entered), and whether its activation request is in progress.
 */
public final class CouponViewState extends Action<CouponViewState.Type> {

    public enum Type {
        ALLOW_ACTIVATE,
        /** Boolean: whether the activation request is running. */
        SHOW_PROGRESS
    }

    public CouponViewState(Type type, Object payload) {
        super(type, payload);
    }
}
