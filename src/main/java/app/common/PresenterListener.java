package app.common;

import app.transactions.TransactionsPresenter;
import app.transactions.TransactionsView;
import binding.BindTarget;
import binding.ViewBinder;

/**
 * Fills a list's rows for a screen behind a kind: 7 is the transactions screen's filter list
 * (TransactionsModel.transactionList), whose row shows whether its filter is the picked one.
 */
public final class PresenterListener implements ViewBinder {
    public final int kind;
    public final Object presenter;

    public PresenterListener(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void bind(Object state, BindTarget view) {
        if (kind != 7) {
            throw new IllegalStateException("PresenterListener kind " + kind + " is not known");
        }
        TransactionsPresenter.FilterItem item = (TransactionsPresenter.FilterItem) state;
        ((TransactionsView.FilterView) view).setSelected(item.selected);
    }
}
