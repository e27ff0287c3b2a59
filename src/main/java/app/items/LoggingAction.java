package app.items;

import io.reactivex.rxjava3.functions.Action;
import logging.Logger;

/**
 * Logs the end of a screen's request behind a kind: 5 is an order's cancel request
 * (OrderCancelPresenter), done whether it succeeded or failed.
 */
public final class LoggingAction implements Action {
    public final Logger logger;
    public final int kind;

    public LoggingAction(Logger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 5) {
            throw new IllegalStateException("LoggingAction kind " + kind + " is not known");
        }
        logger.debug("Order cancel request is done");
    }
}
