package app.functions;

import io.reactivex.rxjava3.core.Completable;

/**
 * Turns a signal into the step it releases; kind picks which. 29 (VerificationPresenter): the
 * passenger's go-ahead after the call warning (the first signal of resendSubject) lets the
 * verification request run, so it maps to a step that completes at once.
 */
public final class SignalMapper implements io.reactivex.rxjava3.functions.Function<Object, Completable> {
    public final int kind;

    public SignalMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Completable apply(Object signal) {
        switch (kind) {
            case 29:
                return Completable.complete();
            default:
                throw new IllegalStateException("Unknown signal kind " + kind);
        }
    }
}
