package converters;

import java.util.Optional;
import java.util.function.Function;

/** The estimate's conversions, by kind. Kind 14 takes the price out of a route's present Optional. */
public final class ConvertDispatcher implements Function<Object, Object> {
    public final int kind;

    public ConvertDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return ((Optional<?>) value).get();
    }
}
