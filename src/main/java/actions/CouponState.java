package actions;

import app.mvp.Action;
import app.places.Route;

import java.util.Collection;

/**
 * What the coupon screen is told (CouponPresenter.dispatch, by the type's ordinal): the coupons to
 * choose from (a Selection), and whether a coupon is being added (Boolean: true fills the input,
 * false clears it).
 */
public final class CouponState extends Action<CouponState.Type> {

    public enum Type {
        SET_COUPONS,
        SHOW_COUPON_ADDING
    }

    /** The coupons to show, with the two values each row is mapped with. */
    public static final class Selection {
        public final Collection<Route> coupons;
        public final Object first;
        public final Object second;

        public Selection(Collection<Route> coupons, Object first, Object second) {
            this.coupons = coupons;
            this.first = first;
            this.second = second;
        }
    }

    public CouponState(Type type, Object payload) {
        super(type, payload);
    }
}
