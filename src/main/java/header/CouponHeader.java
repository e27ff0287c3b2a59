package header;

/**
 * The header part of one coupon row (CouponView.CouponItemView.getHeader); the coupon rows' binder
 * fills it. No caller reads anything of it yet.
 */
public interface CouponHeader {
}
