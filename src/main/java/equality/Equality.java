package equality;

import java.util.Objects;
import java.util.function.BiFunction;

/** Null-safe equality checks. */
public final class Equality {

    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Two nulls are equal, a null and a value are not; two values are compared by the function. */
    public static <T> boolean areEqualBy(T a, T b, BiFunction<? super T, ? super T, ?> isEqual) {
        if (a == null || b == null) {
            return a == b;
        }
        return Boolean.TRUE.equals(isEqual.apply(a, b));
    }
}
