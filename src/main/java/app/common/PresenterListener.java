package app.common;

import app.transactions.TransactionsPresenter;
import app.transactions.TransactionsView;

import java.util.function.BiConsumer;

/**
 * A row binder that a presenter gives its list (binding.BinderTarget): it is handed each row's item
 * and row view as the list shows them. Kind 7: the transactions screen's filter rows, whose icon is
 * the presenter's icon of the type (none when the app has no icon of that name, or the type has
 * none) and whose selected state is the item's.
 */
public final class PresenterListener implements BiConsumer<Object, Object> {
    public final int kind;
    public final Object target;

    public PresenterListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object item, Object row) {
        if (kind == 7) {
            TransactionsPresenter presenter = (TransactionsPresenter) target;
            TransactionsPresenter.FilterItem filter = (TransactionsPresenter.FilterItem) item;
            TransactionsView.FilterView view = (TransactionsView.FilterView) row;
            view.getFilterIcon().setImage(filter.iconName == null ? null : presenter.icons.find(filter.iconName));
            view.setSelected(filter.selected);
            return;
        }
        throw new IllegalStateException("PresenterListener kind " + kind + " is not known");
    }
}
