package equality;

import java.util.Objects;
import java.util.function.BiFunction;

/**
 * Two elements are the same when their values are equal (null only equals null).
 */
public final class ValueEquality<T> implements BiFunction<T, T, Boolean> {

    public final int kind;

    public ValueEquality(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean apply(T left, T right) {
        return Objects.equals(left, right);
    }
}
