package functions;

import app.api.Time;

import java.util.Objects;
import java.util.function.BiFunction;

/**
 * Two-value comparisons, by kind.
 * Kind 16 (the pickup time state, app.geo.util.DelegatingBiFunction 1): two times are the same
 * when their timestamps and their time zone offsets are.
 */
public final class DispatchFunction implements BiFunction<Object, Object, Object> {
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object a, Object b) {
        switch (kind) {
            case 16: {
                Time left = (Time) a;
                Time right = (Time) b;
                return Objects.equals(left.timestamp, right.timestamp) && Objects.equals(left.offset, right.offset);
            }
            default:
                throw new IllegalArgumentException("No function of kind " + kind);
        }
    }
}
