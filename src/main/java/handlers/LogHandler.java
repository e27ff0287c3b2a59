package handlers;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/**
 * Logs a failure of a step that goes on without it, picked by kind. 5: a route that could not be
 * submitted.
 */
public final class LogHandler implements Consumer<Throwable> {
    public final Logger logger;
    public final int kind;

    public LogHandler(Logger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        if (kind != 5) {
            throw new IllegalStateException("LogHandler kind " + kind + " is not a known step");
        }
        logger.error("Can't submit the route.", error);
    }
}
