package defaults;

import java.util.Optional;

/** The values a stream emits when it has nothing to look up: EMPTY, no value (an empty Optional). */
public final class Defaults {
    public static final Optional<Object> EMPTY = Optional.empty();

    private Defaults() {
    }
}
