package changes;

import equality.Equality;

import io.reactivex.rxjava3.functions.BiPredicate;

/**
 * Tells whether a new upstream value of an order-stream stage is the same as the one loaded last,
 * so that no new load is needed. Kind 2 is the tariff check's (its region and order pair); every
 * kind compares the values by equality.
 */
public final class ChangeHandler implements BiPredicate<Object, Object> {
    public final int kind;

    public ChangeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object previous, Object current) {
        return Equality.areEqual(previous, current);
    }
}
