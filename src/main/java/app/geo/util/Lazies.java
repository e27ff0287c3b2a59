package app.geo.util;

import java.util.function.Supplier;

/** Values made on first use. */
public final class Lazies {
    private Lazies() {
    }

    /**
     * The current value, or, when there is none yet, a new one from the factory (the caller keeps
     * it, so the next call reuses it).
     */
    public static <T> T getOrCreate(T current, Supplier<? extends T> factory) {
        return current != null ? current : factory.get();
    }
}
