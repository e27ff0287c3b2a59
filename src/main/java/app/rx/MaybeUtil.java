package app.rx;

import io.reactivex.rxjava3.core.Maybe;

/**
 * Maybe helpers for the caches.
 */
public final class MaybeUtil {

    private MaybeUtil() {
    }

    /** A present item gives a Maybe of it; null gives an empty Maybe, never a null item. */
    public static <T> Maybe<T> ofNullable(T item) {
        return item == null ? Maybe.empty() : Maybe.just(item);
    }
}
