/*
 * Wraps a PaymentMethod so it can serve as a hash key. Equality defers to OrderUtils.areEquivalent
 * on the two wrapped methods. The hash is built from the method type's code and is extended for
 * corporate accounts. The no-argument constructor keys a plain credit-card method.
 */
package app.payment2;

import app.api.PaymentMethodType;

import app.api2.CorporatePaymentMethod;
import app.api2.PaymentMethod;

import app.directions.OrderUtils;

public final class PaymentMethodKey {

    public final PaymentMethod method;

    public PaymentMethodKey(PaymentMethod method) {
        this.method = method;
    }

    public PaymentMethodKey() {
        this.method = new PaymentMethod(PaymentMethodType.CREDIT_CARD);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        } else {
            PaymentMethodKey key = (PaymentMethodKey) obj;

            return OrderUtils.areEquivalent(this.method, key.method);
        }
    }

    @Override
    public final int hashCode() {
        PaymentMethod x = method;
        PaymentMethodType type = x.type;
        // Every type other than a corporate account hashes to its code alone, so all credit-card
        // keys share one hash. Example: with code c, account hash a and fallback hash f, a
        // corporate key hashes to (a + 31c) * 31 + f. The cast requires a corporate-typed method
        // to be a CorporatePaymentMethod, and method must be non-null.
        int result = type.code;

        if (type == PaymentMethodType.CORPORATE_ACCOUNT) {
            CorporatePaymentMethod account = (CorporatePaymentMethod) x;
            result = (account.corporateAccount.hashCode() + result * 31) * 31;
            result += account.fallback.hashCode();
        }
        return result;
    }
}
