package app.actions;

import app.mvp.Action;
import app.payment3.PaymentCategory;
import app.payment3.PaymentOrder;
import java.util.Collection;
import java.util.Map;

/**
 * What the wallet's transactions screen shows: progress on or off (a Boolean), the filter rows
 * (FilterPayload) and the transactions grouped by month (ListPayload).
 */
public final class TransactionsAction extends Action<TransactionsAction.Type> {
    public enum Type {
        SHOW_PROGRESS,
        SHOW_FILTERS,
        SHOW_TRANSACTIONS
    }

    /** The transaction kinds offered as filters and the one selected (null for none). */
    public static final class FilterPayload {
        public final Collection<PaymentCategory> types;
        public final PaymentCategory selected;

        public FilterPayload(Collection<PaymentCategory> types, PaymentCategory selected) {
            this.types = types;
            this.selected = selected;
        }
    }

    /** The transactions by month (0-based month of the year), in the order the sections show. */
    public static final class ListPayload {
        public final Map<Long, Collection<PaymentOrder>> byMonth;
        /** Whether some month holds a transaction (the list shows, else the empty state). */
        public final boolean hasTransactions;

        public ListPayload(Map<Long, Collection<PaymentOrder>> byMonth) {
            this.byMonth = byMonth;
            boolean any = false;
            for (Collection<PaymentOrder> month : byMonth.values()) {
                if (month != null && !month.isEmpty()) {
                    any = true;
                    break;
                }
            }
            this.hasTransactions = any;
        }

        /**
         * The transactions of the chosen category by month, and whether the account has any
         * transaction at all (its unfiltered list: the filters show even when the category has none).
         */
        public ListPayload(Map<Long, Collection<PaymentOrder>> byMonth, boolean hasTransactions) {
            this.byMonth = byMonth;
            this.hasTransactions = hasTransactions;
        }
    }

    public TransactionsAction(Type type, Object payload) {
        super(type, payload);
    }
}
