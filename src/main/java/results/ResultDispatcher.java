package results;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Turns a request's result into the Maybe its chain goes on with, by kind. Kind 26 (TaskDispatcher
 * 20, a wallet code's activation): a present result (a value, or a present Optional) is handed on,
 * an empty one ends the chain without a value.
 */
public final class ResultDispatcher implements Function<Object, MaybeSource<?>> {
    public final int kind;

    public ResultDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public MaybeSource<?> apply(Object result) {
        switch (kind) {
            case 26:
                if (result instanceof Optional) {
                    return Maybe.fromOptional((Optional<?>) result);
                }
                return result == null ? Maybe.empty() : Maybe.just(result);
            default:
                throw new IllegalArgumentException("No result step of kind " + kind);
        }
    }
}
