package errors;

import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger;

/**
 * Error consumers that log what failed before the stream turns the error into its fallback; the
 * kind says what failed: 1 installing an app update.
 */
public final class ErrorHandlers implements Consumer<Throwable> {
    private static final Logger LOG = Logger.forClass(ErrorHandlers.class);

    public final int kind;

    public ErrorHandlers(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        LOG.error("Error on installing the app update", error);
    }
}
