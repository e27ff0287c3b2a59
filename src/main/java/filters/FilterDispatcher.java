package filters;

import java.util.Optional;
import java.util.function.Predicate;

/** The estimate's filters, by kind. Kind 4 keeps the routes that got a price (a present Optional). */
public final class FilterDispatcher implements Predicate<Object> {
    public final int kind;

    public FilterDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return value instanceof Optional && ((Optional<?>) value).isPresent();
    }
}
