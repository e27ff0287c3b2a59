package app.filter;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns what a child of a flow ended with into the work its opener still runs, by kind. Kind 2
 * (PhoneVerificationConsumer: the code screen the phone sign-in opened): the code screen ends with
 * the rest of the sign-in as a Completable, which the sign-in flow runs.
 */
public final class ResultFilter implements Function<Object, CompletableSource> {
    public final int kind;

    public ResultFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public CompletableSource apply(Object result) {
        if (kind != 2) {
            throw new IllegalStateException("ResultFilter kind " + kind + " is not known");
        }
        return (CompletableSource) result;
    }
}
