package app.errors;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/**
 * Logs the error of a flow that nothing else handles (the home screen's in-app browser flow); kind
 * tells the call sites apart.
 */
public final class ErrorLogger implements Consumer<Throwable> {
    public static final Logger LOG = Logger.forClass(ErrorLogger.class);
    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        LOG.error(error);
    }
}
