package app.functions;

import app.dispatch.SendException;

import io.reactivex.rxjava3.functions.Predicate;

/** Kind 3: an error that is a failed send (the request never reached the server). */
public final class CompletableFunction implements Predicate<Throwable> {
    public final int kind;

    public CompletableFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Throwable error) {
        return SendException.codeOf(error) != null;
    }
}
