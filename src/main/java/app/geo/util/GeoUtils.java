package app.geo.util;

import java.util.Objects;

/** Comparisons of the values the repositories keep (app.tilecache.ItemRepository). */
public final class GeoUtils {
    private GeoUtils() {
    }

    /** Whether the two values are equal; two nulls are the same, a null and a value are not. */
    public static boolean isSame(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
