package filters;

import app.geo.util.Pair2;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/**
 * Checks of the dispatchers' pipelines, picked by kind. 27: an (option, accepted) pair becomes the
 * option when it was accepted, else nothing.
 */
public final class Predicates implements Function<Object, Object> {
    public final int kind;

    public Predicates(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 27) {
            throw new IllegalStateException("Predicates kind " + kind + " is not a conversion");
        }
        Pair2<?, ?> pair = (Pair2<?, ?>) value;
        return Boolean.TRUE.equals(pair.second) ? Optional.of(pair.first) : Optional.empty();
    }
}
