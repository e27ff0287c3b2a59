package app.geo.util;

import java.util.Optional;

/** Small helpers for values that may be wrapped. */
public final class ValueUtils {
    private ValueUtils() {
    }

    /**
     * The value held by an Optional (null when empty); any other value is returned as it is.
     */
    public static Object extract(Object value) {
        if (value instanceof Optional) {
            return ((Optional<?>) value).orElse(null);
        }
        return value;
    }
}
