package mapping;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/**
 * Maps one stream value, by kind. Kind 27: a found address becomes a present Optional (the
 * address refresher stores an empty one when nothing was found).
 */
public final class MapFunction implements Function<Object, Object> {
    public final int kind;

    public MapFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 27) {
            throw new IllegalStateException("MapFunction kind " + kind + " is not known");
        }
        return Optional.of(value);
    }
}
