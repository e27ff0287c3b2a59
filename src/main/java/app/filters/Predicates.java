package app.filters;

import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Predicate;
import java.util.Objects;

/**
 * Checks of the home screen's streams, picked by kind.
 * 24 (a check): the home screen is ready and nothing is in progress (the combined flag is true);
 * 25 (a comparison): two order states are the same when they are equal, so a repeated state is not
 * handled again.
 */
public final class Predicates implements Predicate<Object>, BiPredicate<Object, Object> {
    public final int kind;

    public Predicates(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind != 24) {
            throw new IllegalStateException("Predicates kind " + kind + " is not a check");
        }
        return (Boolean) value;
    }

    @Override
    public boolean test(Object first, Object second) {
        if (kind != 25) {
            throw new IllegalStateException("Predicates kind " + kind + " is not a comparison");
        }
        return Objects.equals(first, second);
    }
}
