package events;

import java.util.Optional;

/** Wraps a read value as an Optional result: a missing (null) value is an empty one. */
public final class Results {
    private Results() {
    }

    public static <T> Optional<T> of(T value) {
        return Optional.ofNullable(value);
    }
}
