package mappers;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a call's answer into the chain's next step (kind 25, coupon activation): an answer that
 * is an error fails the chain with it, any other answer goes on.
 */
public final class ErrorMappers implements Function<Object, MaybeSource<Object>> {
    public final int kind;

    public ErrorMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public MaybeSource<Object> apply(Object answer) {
        if (kind != 25) {
            throw new IllegalStateException("ErrorMappers kind " + kind + " is not known");
        }
        return answer instanceof Throwable ? Maybe.error((Throwable) answer) : Maybe.just(answer);
    }
}
