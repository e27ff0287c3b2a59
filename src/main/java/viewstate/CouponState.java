package viewstate;

import app.mvp.Action;

/** What the coupon screen is told (CouponPresenter.render): whether a coupon is being added (Boolean). */
public final class CouponState extends Action<CouponState.Event> {

    public enum Event {
        SHOW_COUPON_ADDING
    }

    public CouponState(Event type, Object payload) {
        super(type, payload);
    }
}
