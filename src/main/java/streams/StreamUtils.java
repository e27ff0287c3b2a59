package streams;

import io.reactivex.rxjava3.core.Observable;

/** Small stream helpers. */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** A stream of the value, or an empty stream when there is none. */
    public static <T> Observable<T> fromValue(T value) {
        return value == null ? Observable.empty() : Observable.just(value);
    }
}
