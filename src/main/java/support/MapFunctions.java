package support;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/**
 * Conversions of the dispatchers' pipelines, picked by kind. 22: an Optional becomes its value, or
 * {@link #NONE} when it is empty (a stream can't carry null).
 */
public final class MapFunctions implements Function<Object, Object> {
    /** Stands for "no value" in a stream. */
    public static final Object NONE = new Object();

    public final int kind;

    public MapFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 22) {
            throw new IllegalStateException("MapFunctions kind " + kind + " is not a conversion");
        }
        return ((Optional<?>) value).map(v -> (Object) v).orElse(NONE);
    }
}
