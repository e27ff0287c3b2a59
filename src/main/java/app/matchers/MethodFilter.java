package app.matchers;

import app.api.Money;
import app.api2.Fare;

import java.util.function.Predicate;

/**
 * Picks payment methods by kind. Kind 3 (WalletUpdateConsumer: what the wallet is topped up for
 * when its funds don't cover the ride): the fares that cost something.
 */
public final class MethodFilter implements Predicate<Object> {
    public final int kind;

    public MethodFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object method) {
        if (kind != 3) {
            throw new IllegalStateException("MethodFilter kind " + kind + " is not known");
        }
        Money cost = ((Fare) method).cost;
        return cost != null && cost.amount != null && cost.amount.longValue() > 0;
    }
}
