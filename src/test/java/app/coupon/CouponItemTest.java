/*
 * Compares CouponItem rows built around Route coupons that share one id and company. The rows
 * differ only in amount or in the chosen coupon id. isSameItem follows the coupon's identity,
 * while hasSameContent also sees the amount and whether the row is the chosen one.
 */
package app.coupon;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.Bounds;
import app.api.Currency;
import app.api.Money;

import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;

import app.places.Route;

public class CouponItemTest {

    private final Bounds id = new Bounds(UUID.randomUUID());
    private final Bounds company = new Bounds(UUID.randomUUID());

    private Route coupon(long amount) {
        // Only the Money amount varies between calls; id, company, texts, title and the last
        // argument stay fixed.
        return new Route(id, company, Arrays.asList("10% off", "until May"), "Spring", new Money(amount, Currency.USD), 1);
    }

    @Test
    public void rowIsTheSameCouponByIdButRebindsWhenAmountChanges() {
        CouponItem item = new CouponItem(company, null, coupon(500L));
        CouponItem cheaper = new CouponItem(company, null, coupon(300L));
        assertTrue(item.isSameItem(cheaper));
        assertFalse(item.hasSameContent(cheaper));
        assertTrue(item.hasSameContent(new CouponItem(company, null, coupon(500L))));
    }

    @Test
    public void selectingTheCouponChangesItsRowContent() {
        // The order's coupon pair is (company, coupon id): the row of the chosen coupon differs.
        CouponItem chosen = new CouponItem(company, id, coupon(500L));
        CouponItem other = new CouponItem(company, null, coupon(500L));
        // Passing the coupon's own id alongside its company sets both flags, which the unselected
        // row built with null does not share.
        assertTrue(chosen.sameFirst);
        assertTrue(chosen.sameSecond);
        assertFalse(chosen.hasSameContent(other));
    }
}
