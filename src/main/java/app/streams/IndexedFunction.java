package app.streams;

import app.events.TransactionsEvent;
import app.transactions.TransactionsPresenter;
import app.transactions.TransactionsView;
import binding.BindTarget;
import binding.ViewBinder;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;

/**
 * The transactions screen's small list functions, picked by kind: 12 tells two picked filters
 * apart (picking the filter already shown again is no change), 13 turns a transaction row's own
 * event (its details action) into the request to show that transaction's details, 14 fills a
 * month header row of the sectioned list with the month's title.
 */
public final class IndexedFunction implements BiPredicate<Object, Object>, Function<Object, Object>, ViewBinder {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object previous, Object current) {
        if (kind != 12) {
            throw new IllegalStateException("IndexedFunction kind " + kind + " is no comparison");
        }
        return ((TransactionsPresenter.FilterItem) previous).type == ((TransactionsPresenter.FilterItem) current).type;
    }

    @Override
    public Object apply(Object rowEvent) {
        if (kind != 13) {
            throw new IllegalStateException("IndexedFunction kind " + kind + " is no mapping");
        }
        return new TransactionsEvent(TransactionsEvent.Type.SHOW_TRANSACTION_DETAILS, rowEvent);
    }

    @Override
    public void bind(Object state, BindTarget view) {
        if (kind != 14) {
            throw new IllegalStateException("IndexedFunction kind " + kind + " binds no row");
        }
        TransactionsPresenter.HeaderItem header = (TransactionsPresenter.HeaderItem) state;
        ((TransactionsView.HeaderRowView) view).getMonthText().setText(header.monthTitle);
    }
}
