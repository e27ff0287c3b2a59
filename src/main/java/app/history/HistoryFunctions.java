package app.history;

import java.util.function.Function;

import app.transactions.TransactionsView;

/**
 * A mapping of the transaction history; the kind says which. Kind 20 finds the list of month
 * sections in the transactions view.
 */
public final class HistoryFunctions implements Function<Object, Object> {
    public final int kind;

    public HistoryFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 20:
                return ((TransactionsView) value).getSectionList();
            default:
                throw new IllegalArgumentException("HistoryFunctions kind " + kind);
        }
    }
}
