package repository;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.Map;

/** Small functions on data fetched for a request; kind picks the one that runs, target is its input. */
public final class RequestFunctions implements Function<Object, MaybeSource<Object>> {
    public final int kind;
    public final Object target;

    public RequestFunctions(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public MaybeSource<Object> apply(Object value) {
        switch (kind) {
            case 24: {
                // TokenLoader: the token stored under the key; none when the fetched tokens lack it.
                Object token = ((Map<?, ?>) value).get(target);
                return token == null ? Maybe.empty() : Maybe.just(token);
            }
            default:
                throw new IllegalStateException("Unknown request function kind " + kind);
        }
    }
}
