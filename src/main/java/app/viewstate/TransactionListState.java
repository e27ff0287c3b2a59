package app.viewstate;

import app.payment3.PaymentCategory;

import java.util.List;
import java.util.Map;

/**
 * What the transaction list's presenter sends its view: the filter choices with the chosen one,
 * the transactions of a page, and whether progress shows.
 */
public final class TransactionListState {
    private TransactionListState() {
    }

    public enum Event {
        SET_FILTER,
        SHOW_TRANSACTIONS,
        SHOW_PROGRESS
    }

    /** The categories offered, in their order, and the one selected. */
    public static final class FilterState {
        public final List<PaymentCategory> options;
        public final PaymentCategory selected;

        public FilterState(List<PaymentCategory> options, PaymentCategory selected) {
            this.options = options;
            this.selected = selected;
        }
    }

    /** The transactions of the chosen category, and whether the unfiltered list has any at all. */
    public static final class Data {
        public final Map<?, ?> transactions;
        public final boolean hasMore;

        public Data(Map<?, ?> transactions, boolean hasMore) {
            this.transactions = transactions;
            this.hasMore = hasMore;
        }
    }
}
