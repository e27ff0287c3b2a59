package app.payment2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.Bounds;
import app.api.PaymentMethodType;
import app.api2.CorporatePaymentMethod;
import app.api2.PaymentMethod;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;

/**
 * The payment methods a tariff allows are kept as PaymentMethodKeys in a set
 * (PaymentSelectPresenter): a method is allowed when an equivalent one is in the set.
 */
public class PaymentMethodKeyTest {

    private static final UUID ACCOUNT = UUID.fromString("00000000-0000-0000-0000-000000000001");
    private static final UUID OTHER_ACCOUNT = UUID.fromString("00000000-0000-0000-0000-000000000002");
    private static final UUID MERCHANT = UUID.fromString("00000000-0000-0000-0000-00000000000a");

    private static CorporatePaymentMethod corporate(UUID account) {
        return new CorporatePaymentMethod(new PaymentMethod(PaymentMethodType.CORPORATE_ACCOUNT), new Bounds(account), new Bounds(MERCHANT));
    }

    @Test
    public void aCorporateAccountIsAllowedOnlyUnderItsOwnAccount() {
        Set<PaymentMethodKey> allowed = new HashSet<>();
        allowed.add(new PaymentMethodKey(corporate(ACCOUNT)));
        allowed.add(new PaymentMethodKey(new PaymentMethod(PaymentMethodType.CASH)));

        // Another message for the same account and merchant is the same method.
        assertTrue(allowed.contains(new PaymentMethodKey(corporate(ACCOUNT))));
        assertFalse(allowed.contains(new PaymentMethodKey(corporate(OTHER_ACCOUNT))));
        // The default key is the credit card, which this tariff doesn't allow.
        assertFalse(allowed.contains(new PaymentMethodKey()));
        assertTrue(allowed.contains(new PaymentMethodKey(new PaymentMethod(PaymentMethodType.CASH))));
    }
}
