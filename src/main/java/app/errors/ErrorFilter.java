package app.errors;

import app.dispatch.SendException;
import io.reactivex.rxjava3.functions.Predicate;
import logging.Logger;

/**
 * Passes over the errors of a session's shutdown step that only mean the link is already going
 * (a message that could not be sent: cancelled, no connection, disconnected, queue reset), so the
 * shutdown goes on; any other error is not taken and still ends the step. The kind names the step
 * in the log: 29 the session close before a logout, 22 the whole profile switch.
 */
public final class ErrorFilter implements Predicate<Throwable> {
    private static final Logger LOG = Logger.forClass(ErrorFilter.class);

    public final int kind;

    public ErrorFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Throwable error) {
        SendException.SendErrorCode code = SendException.codeOf(error);
        if (code == null) {
            return false;
        }
        LOG.info((kind == 22 ? "Profile switch" : "Closing the session") + " goes on without the server: " + code);
        return true;
    }
}
