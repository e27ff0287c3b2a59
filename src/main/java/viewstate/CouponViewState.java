package viewstate;

import app.mvp.Action;

/**
 * What the coupon activation screen is told: whether the activate button is enabled (Boolean:
 * a code has been entered), whether its activation request is in progress, the code it starts
 * with and why the server refused a code.
 */
public final class CouponViewState extends Action<CouponViewState.Type> {

    public enum Type {
        ALLOW_ACTIVATE,
        /** Boolean: whether the activation request is running. */
        SHOW_PROGRESS,
        /** String: the code the screen starts with (the promo code typed on the promo code entry). */
        CODE,
        /** String: why the server refused the code; null while none is refused. */
        SHOW_ERROR
    }

    public CouponViewState(Type type, Object payload) {
        super(type, payload);
    }
}
