package app.transfers;

import java.util.function.Function;

import app.transactions.TransactionsPresenter;
import app.transactions.TransactionsView;

/**
 * A mapping of the transactions screen; the kind says which. Kind 4 finds the text that shows the
 * screen's title (the balance line), kind 5 the empty signal that shows the
 * no-transactions text, kind 6 turns a selected filter row into its transaction type (the
 * SET_FILTER payload).
 */
public final class TransferFunctions implements Function<Object, Object> {
    public final int kind;

    public TransferFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 4:
                return ((TransactionsView) value).getBalance();
            case 5:
                return ((TransactionsView) value).observeEmpty();
            case 6:
                return ((TransactionsPresenter.FilterItem) value).type;
            default:
                throw new IllegalArgumentException("TransferFunctions kind " + kind);
        }
    }
}
