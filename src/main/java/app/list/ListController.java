package app.list;

import java.util.List;
import java.util.function.Function;

import app.model.Widget;
import app.presenter.core.PresenterHost;
import app.widgets.ListWidget;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A list element of a screen model that the user edits in place: the items of rows swiped away
 * come out of deleteRequests, row moves (Pair2 of from and to positions) out of moveRequests.
 */
public abstract class ListController<TView> extends Widget<TView> {
    public final PublishSubject<Object> deleteRequests = PublishSubject.create();
    public final PublishSubject<Object> moveRequests = PublishSubject.create();

    public ListController(PresenterHost<TView> host, Function<? super TView, ?> lookup) {
        super(host, lookup);
    }

    public abstract void setItems(List<?> items);

    /** Whether item is among the items the list shows now. */
    public abstract boolean contains(Object item);

    /** The position of item in the list shown now, or -1 when the list doesn't show it. */
    public abstract int indexOf(Object item);

    @Override
    public void onBind(Object widget) {
        super.onBind(widget);
        if (widget instanceof ListWidget) {
            ((ListWidget<?>) widget).setOnDeleteListener(deleteRequests::onNext);
            ((ListWidget<?>) widget).setOnMoveListener(moveRequests::onNext);
        }
    }

    @Override
    public void onUnbind(Object widget) {
        if (widget instanceof ListWidget) {
            ((ListWidget<?>) widget).setOnDeleteListener(null);
            ((ListWidget<?>) widget).setOnMoveListener(null);
        }
        super.onUnbind(widget);
    }
}
