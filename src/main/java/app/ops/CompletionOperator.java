package app.ops;

import app.dispatch.SendException;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Picks, by kind, the errors that let a chain complete quietly. Kind 25
 * (app.dispatch3.InstallationIdFetcher): a send that failed because there is no connection or the
 * connection went away; the chain logs any other failure before it completes.
 */
public final class CompletionOperator implements Predicate<Throwable> {
    public final int kind;

    public CompletionOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Throwable error) {
        switch (kind) {
            case 25: {
                SendException.SendErrorCode code = SendException.codeOf(error);
                return code == SendException.SendErrorCode.NO_CONNECTION
                        || code == SendException.SendErrorCode.DISCONNECTED;
            }
            default:
                throw new IllegalStateException("Unknown operator kind " + kind);
        }
    }
}
