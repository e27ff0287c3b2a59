package app.events;

import app.mvp.Intent2;

/**
 * What the wallet transactions screen's view reports, and what its presenter
 * (app.payment.FilterPresenter) handles by the type's ordinal: leaving, a changed filter (payload:
 * the transaction type), a transaction picked for its details (payload: the transaction), a pull
 * to refresh the list.
 */
public final class TransactionsEvent extends Intent2<TransactionsEvent.Type> {

    public enum Type {
        EXIT,
        SET_FILTER,
        SHOW_TRANSACTION_DETAILS,
        REFRESH
    }

    public TransactionsEvent(Type type, Object payload) {
        super(type, payload);
    }
}
