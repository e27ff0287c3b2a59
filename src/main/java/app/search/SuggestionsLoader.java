package app.search;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

/**
 * The suggestions for the text the user typed: load asks the source for the query's suggestions
 * and adds them to results (app.callbacks2.CallbackDispatcher 21 clears them before it loads the
 * same query again).
 */
public final class SuggestionsLoader {
    public final List<Object> results = new ArrayList<>();
    public String query;
    private final Function<String, ? extends Collection<?>> source;

    public SuggestionsLoader(Function<String, ? extends Collection<?>> source) {
        this.source = source;
    }

    /** Loads the query's suggestions; more adds them to those shown, otherwise they replace them. */
    public void load(boolean more, String query) {
        if (!more) {
            results.clear();
        }
        this.query = query;
        Collection<?> found = source.apply(query);
        if (found != null) {
            results.addAll(found);
        }
    }
}
