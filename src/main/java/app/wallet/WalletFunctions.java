package app.wallet;

import java.util.function.Function;

import app.transactions.TransactionsPresenter;
import app.transactions.TransactionsView;

/**
 * A mapping of the transactions screen; the kind says which. Kind 21 finds the filter list in the
 * view, kind 22 turns a clicked transaction row into its payment (the SHOW_TRANSACTION_DETAILS
 * payload).
 */
public final class WalletFunctions implements Function<Object, Object> {
    public final int kind;

    public WalletFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 21:
                return ((TransactionsView) value).getFilters();
            case 22:
                return ((TransactionsPresenter.TransactionItem) value).transaction;
            default:
                throw new IllegalArgumentException("WalletFunctions kind " + kind);
        }
    }
}
