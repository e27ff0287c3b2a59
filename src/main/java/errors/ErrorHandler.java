package errors;

import app.dispatch5.ConfigRefresher;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a failed step into an empty result, logged; kind picks the step. 21 (ConfigRefresher): a
 * failed fetch for the requested point is logged and ends with nothing, so the refresher goes on
 * as if the point had no result.
 */
public final class ErrorHandler implements Function<Throwable, Maybe<Object>> {
    public final int kind;
    public final Object target;

    public ErrorHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Maybe<Object> apply(Throwable error) {
        switch (kind) {
            case 21:
                ((ConfigRefresher) target).log.error("Fetch failed", error);
                return Maybe.empty();
            default:
                throw new IllegalStateException("ErrorHandler kind " + kind + " is not known");
        }
    }
}
