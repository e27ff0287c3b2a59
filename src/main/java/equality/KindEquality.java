package equality;

import app.api2.CorporatePaymentMethod;
import app.api2.PaymentMethod;

import java.util.Objects;
import java.util.function.BiFunction;

/**
 * Two payment methods are the same when they are of the same type and, for corporate ones, draw on
 * the same corporate account; their shown names may differ.
 */
public final class KindEquality<T> implements BiFunction<T, T, Boolean> {

    public final int kind;

    public KindEquality(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean apply(T left, T right) {
        PaymentMethod a = (PaymentMethod) left;
        PaymentMethod b = (PaymentMethod) right;
        if (a.getClass() != b.getClass() || a.type != b.type) {
            return false;
        }
        if (a instanceof CorporatePaymentMethod) {
            return Objects.equals(((CorporatePaymentMethod) a).corporateAccount, ((CorporatePaymentMethod) b).corporateAccount);
        }
        return true;
    }
}
