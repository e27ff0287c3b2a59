package streams;

import io.reactivex.rxjava3.core.Maybe;

/** Small stream helpers. */
public final class StreamUtils {
    private StreamUtils() {
    }

    /**
     * The value, or nothing when there is none (app.navigation.MultiFunction 18: the value of a
     * results snapshot, which ResultRepository.loadResults flat-maps into its Maybe).
     */
    public static <T> Maybe<T> fromValue(T value) {
        return value == null ? Maybe.empty() : Maybe.just(value);
    }
}
