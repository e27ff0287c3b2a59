package app.mapping;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Mappers of the server's answers, chosen by kind: 15 is the created order's id (the create-order
 * stream's answer), handed on as the stream's Optional result.
 */
public final class ResponseMappers implements Function<Object, Object> {
    public final int kind;

    public ResponseMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 15:
                return Optional.ofNullable(value);
            default:
                throw new IllegalArgumentException("ResponseMappers kind " + kind);
        }
    }
}
