package app.transforms;

import app.geo.util.Pair2;

import java.util.Map;
import java.util.function.Function;

/** Kind 15: a map entry as the pair of its key and value. */
public final class TransformLambda implements Function<Object, Object> {
    public final int kind;

    public TransformLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object entry) {
        Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
        return new Pair2<>(e.getKey(), e.getValue());
    }
}
