package app.geo.util;

import java.util.function.Supplier;

/** Lazily made values: the current one, or a new one from the supplier when there is none yet. */
public final class Memoize {

    private Memoize() {
    }

    public static <T> T getOrCreate(T current, Supplier<? extends T> supplier) {
        return current != null ? current : supplier.get();
    }

    public static <T> T getOrCompute(T current, Supplier<? extends T> supplier) {
        return getOrCreate(current, supplier);
    }
}
