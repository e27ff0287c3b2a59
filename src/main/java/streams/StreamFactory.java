package streams;

import app.rxcache.ObservableUtils;

import io.reactivex.rxjava3.core.Maybe;

/** Streams made from values a screen holds. */
public final class StreamFactory {

    private StreamFactory() {
    }

    /** The value as a Maybe: empty when it is null (as ObservableUtils.justOrEmpty). */
    public static <T> Maybe<T> fromNullable(T value) {
        return ObservableUtils.justOrEmpty(value);
    }
}
