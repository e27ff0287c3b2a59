package app.filter;

import app.api2.Fare;
import app.geo.util.Strings;

import java.util.function.Predicate;

/**
 * Keeps the valid items of a list, by kind. Kind 1 (CardListLoader: the fares offered as payment
 * options): a fare that has a name to show.
 */
public final class ValidPredicate implements Predicate<Object> {
    public final int kind;

    public ValidPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        if (kind != 1) {
            throw new IllegalStateException("ValidPredicate kind " + kind + " is not known");
        }
        return Strings.isNotBlank(((Fare) item).name);
    }
}
