package app.errors;

import io.reactivex.rxjava3.functions.Predicate;
import logging.Logger;

/**
 * Logs an error of a session's shutdown step and takes it, so the steps after it still run (the
 * queue reset and the new addresses of SessionProcessor.applyChange). The kind names the step in
 * the log: 18 the logout, 21 the interrupted session of a profile switch.
 */
public final class ErrorHandler implements Predicate<Throwable> {
    private static final Logger LOG = Logger.forClass(ErrorHandler.class);

    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Throwable error) {
        LOG.warn(kind == 21 ? "Error on interrupting the session." : "Error on logout.", error);
        return true;
    }
}
