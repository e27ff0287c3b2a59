package app.geo.util;

import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Supplier;

/** Null-safe object helpers. */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Two nulls are the same, a null and a value are not; two values are compared by the function. */
    public static <T> boolean isSame(T a, T b, BiFunction<? super T, ? super T, ?> same) {
        if (a == null || b == null) {
            return a == b;
        }
        return Boolean.TRUE.equals(same.apply(a, b));
    }

    /** The value, or the supplier's when it is null. */
    public static <T> T orElseGet(T value, Supplier<? extends T> fallback) {
        return value != null ? value : fallback.get();
    }

    public static <T> T defaultIfNull(T value, Supplier<? extends T> fallback) {
        return orElseGet(value, fallback);
    }
}
