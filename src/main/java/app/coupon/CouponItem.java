/*
 * List entry for one coupon Route, with two flags fixed at construction: whether the coupon's id
 * equals p2 and whether its typeId equals p1. isSameItem matches entries by coupon id alone, while
 * hasSameContent also compares lines, title, amount, state and both flags.
 */
package app.coupon;

import app.list.ListItemBase;

import java.util.Objects;

import app.api.Bounds;

import app.geo.util.MoneyUtils;
import app.geo.util.Strings;

import app.places.Route;

import app.geo.util.CollectionUtils;

public final class CouponItem extends ListItemBase {
    public final Route coupon;
    public final boolean sameFirst;
    public final boolean sameSecond;

    public CouponItem(Bounds p1, Bounds p2, Route coupon) {
        this.coupon = coupon;
        // Objects.equals accepts a null id, but a null typeId on the next line throws
        // NullPointerException.
        this.sameFirst = Objects.equals(coupon.id, p2);
        this.sameSecond = coupon.typeId.equals(p1);
    }

    @Override
    public final boolean hasSameContent(ListItemBase item) {
        // The cast assumes a CouponItem; any other ListItemBase here throws ClassCastException.
        CouponItem couponItem = (CouponItem) item;
        Route coupon = this.coupon;
        if (CollectionUtils.sameElements(coupon.lines, couponItem.coupon.lines)) {
            String str = coupon.title;
            Route coupon2 = couponItem.coupon;
            if (Strings.same(str, coupon2.title) && MoneyUtils.same(coupon.amount, coupon2.amount) && coupon.state == coupon2.state && this.sameFirst == couponItem.sameFirst && this.sameSecond == couponItem.sameSecond) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isSameItem(ListItemBase item) {
        // Any other item type, and null, is never the same item.
        if (item instanceof CouponItem) {
            CouponItem couponItem = (CouponItem) item;
            if (Objects.equals(this.coupon.id, couponItem.coupon.id)) {
                return true;
            }
        }
        return false;
    }
}
