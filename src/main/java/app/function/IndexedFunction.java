package app.function;

import app.api.AuthenticationPasswordResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Reads a server's reply, by kind: 24 the reply to a phone verification request
 * (app.presenter2.LocationBasePresenter.requestResult), which is the code's sending status; any
 * other reply fails the request.
 */
public final class IndexedFunction implements Function<Object, Object> {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object reply) {
        switch (kind) {
            case 24:
                if (!(reply instanceof AuthenticationPasswordResponse)) {
                    throw new IllegalStateException("Unexpected reply to the verification request: " + reply);
                }
                return reply;
            default:
                throw new IllegalStateException("IndexedFunction kind " + kind + " is not known");
        }
    }
}
