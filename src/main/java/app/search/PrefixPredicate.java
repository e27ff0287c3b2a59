package app.search;

import java.util.function.Predicate;

/** The filter of a numeric query: an entry matches when its code starts with the query's digits. */
public final class PrefixPredicate implements Predicate<Object> {
    public final String prefix;
    public final int kind;

    public PrefixPredicate(String prefix, int kind) {
        this.prefix = prefix;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        String code = ((SearchItem) item).code;
        return code != null && code.startsWith(prefix);
    }
}
