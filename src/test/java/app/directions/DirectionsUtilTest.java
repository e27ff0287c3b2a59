/*
 * Exercises two static helpers. DirectionsUtil.applyFees adds a tariff's fees to a base price for
 * a chosen payment method, and OrderUtils.areEquivalent compares corporate payment methods. The
 * fee helper gives each Fee a single value with a fixed amount and a percent, and a code made from
 * its kind and method.
 */
package app.directions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.Bounds;
import app.api.Currency;
import app.api.Fee;
import app.api.FeeKind;
import app.api.FeeValue;
import app.api.Money;
import app.api.PaymentMethodType;
import app.api2.CorporatePaymentMethod;
import app.api2.PaymentMethod;
import app.api2.TripDetails;
import java.util.ArrayList;
import java.util.UUID;
import org.junit.Test;

public class DirectionsUtilTest {

    /**
     * Passing 0 for one of amount and percent makes the fee purely fixed or purely relative.
     */
    private static Fee fee(FeeKind kind, PaymentMethodType method, long amount, double percent) {
        Fee fee = new Fee();
        fee.code = kind + "-" + method;
        fee.kind = kind;
        fee.paymentMethod = method;
        FeeValue value = new FeeValue();
        value.amount = amount;
        value.percent = percent;
        fee.items = new ArrayList<>();
        fee.items.add(value);
        return fee;
    }

    /** On-top fees are charged on the base; transactional fees of the chosen method on the raised price. */
    @Test
    public void transactionalFeesSeeThePriceWithTheOnTopFees() {
        TripDetails tariff = new TripDetails();
        tariff.fees = new ArrayList<>();
        // The on-top fee has a null method and is charged for both card and cash below.
        tariff.fees.add(fee(FeeKind.ADDITIONAL_ON_TOP, null, 100L, 0.0));
        tariff.fees.add(fee(FeeKind.TRANSACTIONAL, PaymentMethodType.CREDIT_CARD, 0L, 10.0));
        tariff.fees.add(fee(FeeKind.TRANSACTIONAL, PaymentMethodType.CASH, 50L, 0.0));

        Money byCard = DirectionsUtil.applyFees(tariff, new Money(1000L, Currency.USD), PaymentMethodType.CREDIT_CARD);
        Money byCash = DirectionsUtil.applyFees(tariff, new Money(1000L, Currency.USD), PaymentMethodType.CASH);

        // By card: 1000 plus the on-top 100 is 1100, and 10 percent of 1100 is 110, giving 1210.
        // The cash fee of 50 is not charged.
        assertEquals(Long.valueOf(1000L + 100L + 110L), byCard.amount);
        // By cash: 1000 plus 100 plus the fixed 50 gives 1150. The card's percent fee is left out.
        assertEquals(Long.valueOf(1000L + 100L + 50L), byCash.amount);
    }

    /** Two corporate accounts are one payment method only when company and account are the same. */
    @Test
    public void corporateAccountsAreEquivalentByCompanyAndAccount() {
        PaymentMethod base = new PaymentMethod(PaymentMethodType.CORPORATE_ACCOUNT);
        // sameAccount gets its own Bounds built from equal UUIDs, so equivalence goes by the id
        // values and not by the same object.
        Bounds company = new Bounds(new UUID(1, 1));
        CorporatePaymentMethod a = new CorporatePaymentMethod(base, new Bounds(new UUID(2, 2)), company);
        CorporatePaymentMethod sameAccount = new CorporatePaymentMethod(base, new Bounds(new UUID(2, 2)), new Bounds(new UUID(1, 1)));
        // Same company with another account id, so this one is not equivalent.
        CorporatePaymentMethod otherAccount = new CorporatePaymentMethod(base, new Bounds(new UUID(3, 3)), company);

        assertTrue(OrderUtils.areEquivalent(a, sameAccount));
        assertFalse(OrderUtils.areEquivalent(a, otherAccount));
    }
}
