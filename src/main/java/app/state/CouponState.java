/*
 * Holds the order's coupon id paired with its company id, and names the state specified only when
 * both halves are set. The pair is filled only when a coupon id exists and exactly one company id
 * goes with it. Any other count logs a warning and leaves both halves null.
 */
package app.state;

import app.api.Bounds;

import app.api2.OrderDetails;

import app.dispatch2.PresenterOptions;

import app.geo.util.Pair2;

import logging.Logger;
import logging.Logger;

import org.jetbrains.annotations.NotNull;

public final class CouponState extends BaseState<Pair2<Bounds, Bounds>> {

    public CouponState(OrderDetails orderDetails, PresenterOptions store) {
        super(store);

        Logger log = Logger.forClass(CouponState.class);
        Pair2<Bounds, Bounds> value = new Pair2<>(null, null);
        if (orderDetails != null && orderDetails.couponId != null) {

            int size = orderDetails.companyIds != null ? orderDetails.companyIds.size() : 0;
            // Example: a coupon with two company ids gives size 2, a warning and the pair (null,
            // null), which stateName names "STATE_COUPON_OK_EMPTY".
            if (size == 1) {
                value = new Pair2<>(orderDetails.couponId, (Bounds) orderDetails.companyIds.get(0));

            } else {
                log.warn("Wrong company ids count for specified coupon id. companyIds = " + orderDetails.companyIds);
            }
        }

        updateState(value);
    }

    @Override
    public final @NotNull String stateName(Pair2<Bounds, Bounds> value) {
        boolean configured = value.first != null && value.second != null;
        return configured ? "STATE_COUPON_OK_SPECIFIED" : "STATE_COUPON_OK_EMPTY";
    }
}
