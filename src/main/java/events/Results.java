package events;

import io.reactivex.rxjava3.core.Maybe;

/** Wraps a value that was read as a result: a missing (null) value is an empty one. */
public final class Results {
    private Results() {
    }

    public static <T> Maybe<T> of(T value) {
        return value == null ? Maybe.empty() : Maybe.just(value);
    }
}
