package app.events;

import app.mvp.Intent2;

/**
 * What the wallet transactions screen's view reports: leaving, a changed filter (payload: the
 * filter), a transaction picked for its details (payload: the transaction).
 */
public final class TransactionsEvent extends Intent2<TransactionsEvent.Type> {

    public enum Type {
        EXIT,
        SET_FILTER,
        SHOW_TRANSACTION_DETAILS
    }

    public TransactionsEvent(Type type, Object payload) {
        super(type, payload);
    }
}
