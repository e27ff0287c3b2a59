/*
 * Receives an RxJava error and, when kind is 3 (the only kind handled), logs it under this class's
 * logger as a cache write error.
 */
package support;

import logging.Logger;

/** Error callbacks by kind: 3 logs a failed cache write. */
public final class IndexedCallback implements io.reactivex.functions.Consumer<Throwable> {
    private static final Logger LOG = Logger.forClass(IndexedCallback.class);
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // The constructor accepts any kind, so an unknown one only surfaces here, when the first
        // error arrives.
        if (kind != 3) {
            throw new IllegalStateException("IndexedCallback kind " + kind + " is not known");
        }
        LOG.logError("Cache write error", error);
    }
}
