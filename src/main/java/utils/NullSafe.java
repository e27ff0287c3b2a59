package utils;

import java.util.Collection;
import java.util.Collections;

/** Null-safe views of values that may be missing. */
public final class NullSafe {
    private NullSafe() {
    }

    public static <T> Collection<T> orEmpty(Collection<T> items) {
        return items == null ? Collections.emptyList() : items;
    }
}
