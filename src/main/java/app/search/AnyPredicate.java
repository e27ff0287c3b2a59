package app.search;

import java.util.function.Predicate;

/** The filter of an empty query: every entry matches. */
public final class AnyPredicate implements Predicate<Object> {
    public final int kind;

    public AnyPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return true;
    }
}
