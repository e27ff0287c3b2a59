package app.ui;

import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger;

/**
 * Where a screen's stream hands its error when the screen only records it (app.payment.HomePresenter
 * kind 7, its order states): the error is logged with the screen's logger and the stream ends.
 */
public final class LogConsumer implements Consumer<Throwable> {
    public final Logger logger;
    public final int kind;

    public LogConsumer(Logger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        logger.error("Stream " + kind + " failed", error);
    }
}
