package app.geo.util;

import java.util.Objects;

/** Comparisons of entered values (app.tilecache.ItemRepository: a document's value against its entry). */
public final class GeoUtils {
    private GeoUtils() {
    }

    /** Whether two values are the same text: both null, or equal. */
    public static boolean isSame(String a, String b) {
        return Objects.equals(a, b);
    }
}
