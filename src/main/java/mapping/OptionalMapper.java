package mapping;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Function;

/**
 * Wraps a value in an Optional behind a kind: 4 is a card payment's request (the card id with its
 * encrypted CVV), so that a payment without one can go on as Optional.empty().
 */
public final class OptionalMapper implements Function<Object, Optional<Object>> {
    public final int kind;

    public OptionalMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Optional<Object> apply(Object value) {
        if (kind != 4) {
            throw new IllegalStateException("OptionalMapper kind " + kind + " is not known");
        }
        return Optional.of(value);
    }
}
