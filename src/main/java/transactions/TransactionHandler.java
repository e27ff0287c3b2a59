package transactions;

import app.errors.ErrorReporter;

/**
 * Turns a wallet's authorization transactions into payment orders (app.presenter.EventMapper
 * kind 14); a transaction of another category is reported to reporter and still turned.
 */
public final class TransactionHandler {
    public final ErrorReporter reporter;

    public TransactionHandler(ErrorReporter reporter) {
        this.reporter = reporter;
    }
}
