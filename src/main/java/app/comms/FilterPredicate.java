/*
 * Tests an object against a condition chosen by a fixed kind, using the value given at
 * construction as the other operand. The conditions are identity against a caller, payment
 * repository or command checks, membership in a collection, or identity of a pair's first element.
 * ServerDialer uses kind 0 to find callers other than the verified one.
 */
package app.comms;

import app.billing.PaymentMethod;

import java.util.Collection;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import app.api.Bounds;

/**
 * Tests a value with one of several conditions, chosen by {@code kind}.
 */
public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Object value;

    public FilterPredicate(int n, Object object) {
        this.kind = n;
        this.value = object;
    }

    @Override
    public boolean test(Object object) {
        switch(this.kind) {
            case 0: {
                // Compares by reference, not equals, so only the very same caller instance is
                // excluded.
                return (ServerDialer.ServerCaller)object != (ServerDialer.ServerCaller)this.value;
            }
            case 1: {
                List list = (List)((Map.Entry)object).getValue();
                // Changes the entry's list in place by dropping the items matched against the
                // bounds, and passes only when the list ends up empty. For example, a list of
                // three items where all three match yields true.
                list.removeIf(new app.cache.KeyMatchPredicate((Bounds)this.value, 1));
                return list.size() == 0;
            }
            case 2: {
                return ((app.payment.TripOptionsPresenter)this.value).paymentRepository.hasOtherPaymentMethods((List)object);
            }
            case 3: {
                return !((cl.PaymentCommandHandler)this.value).handledCommands.contains((app.commands.PaymentCommand)object);
            }
            case 4: {
                return ((Collection)this.value).contains(((sl.Item)object).id);
            }
        }
        // Reached for kinds other than 0 to 4; compares the pair's first element by reference with
        // the stored payment method.
        return ((app.geo.util.Pair2)object).first == (PaymentMethod)this.value;
    }

    @Override
    public Predicate and(Predicate predicate) {
        switch(this.kind) {
        }
        // No kind changes how predicates combine, so and, negate and or fall back to the interface
        // defaults.
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        switch(this.kind) {
        }
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        switch(this.kind) {
        }
        return Predicate.super.or(predicate);
    }
}
