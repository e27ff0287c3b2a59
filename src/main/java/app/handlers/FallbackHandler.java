package app.handlers;

import app.startup.ProcessorState;

import io.reactivex.rxjava3.functions.Action;

/**
 * The end of a request, chosen by kind: 11 is a code step's request on the code screen
 * (VerificationPresenter.CodeStep): the step no longer has a running request.
 */
public final class FallbackHandler implements Action {
    public final int kind;
    public final Object target;

    public FallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11:
                ((ProcessorState) target).subscription = null;
                return;
            default:
                throw new IllegalArgumentException("FallbackHandler kind " + kind);
        }
    }
}
