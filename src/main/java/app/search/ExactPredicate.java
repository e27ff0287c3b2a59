package app.search;

import java.util.function.Predicate;

/** The filter of a text query: an entry matches when its name is the query, case aside. */
public final class ExactPredicate implements Predicate<Object> {
    public final String text;

    public ExactPredicate(String text) {
        this.text = text;
    }

    @Override
    public boolean test(Object item) {
        String name = ((SearchItem) item).name;
        return name != null && name.equalsIgnoreCase(text);
    }
}
