package app.streams;

import app.events.TransactionsEvent;
import app.transactions.TransactionsPresenter;
import app.transactions.TransactionsView;

import java.util.function.BiConsumer;

import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;

/**
 * The transactions screen's stream steps, by kind. 12: two filter selections are the same when
 * they pick the same transaction type (a repeated pick of the selected filter is dropped). 13: an
 * event of a transaction row (its details action) asks for that transaction's details. 14: the
 * section list's header binder: a month header row shows the month's title.
 */
public final class IndexedFunction implements BiPredicate<Object, Object>, Function<Object, Object>, BiConsumer<Object, Object> {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object previous, Object current) {
        if (kind == 12) {
            return ((TransactionsPresenter.FilterItem) previous).type == ((TransactionsPresenter.FilterItem) current).type;
        }
        throw new IllegalStateException("IndexedFunction kind " + kind + " is no comparison");
    }

    @Override
    public Object apply(Object event) {
        if (kind == 13) {
            return new TransactionsEvent(TransactionsEvent.Type.SHOW_TRANSACTION_DETAILS, ((TransactionsPresenter.TransactionItem) event).transaction);
        }
        throw new IllegalStateException("IndexedFunction kind " + kind + " is no mapping");
    }

    @Override
    public void accept(Object item, Object row) {
        if (kind == 14) {
            ((TransactionsView.HeaderRowView) row).getMonthText().setText(((TransactionsPresenter.HeaderItem) item).monthTitle);
            return;
        }
        throw new IllegalStateException("IndexedFunction kind " + kind + " binds no row");
    }
}
