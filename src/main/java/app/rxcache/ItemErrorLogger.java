/*
 * Error handler that logs a debug message naming the failed item, described by the supplier.
 */
package app.rxcache;

import logging.Logger;
import logging.LoggerUtils;
import logoutput.LogSink;

import java.util.function.Supplier;

public final class ItemErrorLogger implements Logger.ErrorHandler {
    public final Supplier itemSupplier;

    public ItemErrorLogger(Supplier itemSupplier) {
        this.itemSupplier = itemSupplier;
    }

    @Override
    public final void logError(LogSink sink) {
        sink.d("Exception happened in item of RxCompletableContainer: {}", createLogMessage().args);
    }

    public final Logger.FormattedMessage createLogMessage() {
        // The supplier is called each time a message is built, not at construction.
        Object[] args = {this.itemSupplier.get()};
        return new Logger.FormattedMessage("Exception happened in item of RxCompletableContainer: {}", args);
    }

    @Override
    public final void accept(Object o) {
        LoggerUtils.dispatch(this, o);
    }
}
