package uievents;

import app.mvp.Intent2;

/** What the coupon activation screen reports: back, the typed code, activate. */
public final class CouponUiEvent extends Intent2<CouponUiEvent.Type> {
    /** The presenter branches on the ordinal, so the order is fixed. */
    public enum Type {
        BACK,
        CODE_CHANGED,
        ACTIVATE
    }

    public CouponUiEvent(Type type, Object payload) {
        super(type, payload);
    }
}
