package predicates;

import app.billing.PaymentMethod;

import java.util.function.Predicate;

/** Filters payment methods by kind: 3 keeps every method but Apple Pay, which this platform can't use. */
public final class MethodPredicate implements Predicate<Object> {
    public final int kind;

    public MethodPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object method) {
        if (kind != 3) {
            throw new IllegalStateException("MethodPredicate kind " + kind + " is not known");
        }
        return method != PaymentMethod.BY_APPLE_PAY;
    }
}
