package geo;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.function.Supplier;

import logging.Logger;

/**
 * Kind 1: a fire-and-forget completable failed: the failure is logged under its label, then the
 * end action runs (the container stops tracking it).
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final Logger logger;
    public final Supplier<?> label;
    public final Action onEnd;
    public final int kind;

    public ErrorConsumer(Logger logger, Supplier<?> label, Action onEnd, int kind) {
        this.logger = logger;
        this.label = label;
        this.onEnd = onEnd;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) throws Throwable {
        logger.error(label.get() + " failed", error);
        onEnd.run();
    }
}
