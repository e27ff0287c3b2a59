package stream;

import models.ListModel;

/**
 * The coupon screen's list widget: the coupon section of CouponScreenState fills it with the
 * coupon rows and takes its row clicks.
 */
public interface CouponStream extends ListModel {
}
