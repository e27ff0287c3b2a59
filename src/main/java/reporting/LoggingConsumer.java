package reporting;

import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger;

/** Logs a failure that the stream then gets past (kind 14: saving the loaded profiles to the cache). */
public final class LoggingConsumer implements Consumer<Throwable> {
    public final Logger logger;
    public final int kind;

    public LoggingConsumer(Logger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        logger.error("Error on saving profiles to the cache.", error);
    }
}
