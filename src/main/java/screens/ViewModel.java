package screens;

import app.model.AbstractModel;
import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;
import app.widget.ValueReceiver;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;
import java.util.function.Function;

import models.ListModel;

/**
 * A screen model whose elements are its inner classes: each element finds its widget in the
 * model's view when the view attaches and pushes its values to it (see BasePresenter).
 */
public abstract class ViewModel<TView, TRoot> extends AbstractModel<TView> {

    public ViewModel(PresenterHost<TView> owner) {
        super(owner);
    }

    /**
     * One value shown by a widget of the view; the latest value set is shown again on each new
     * view.
     */
    public class Property extends BasePresenter<TView, ValueReceiver<Object>> {
        public final BasePresenter<TView, ValueReceiver<Object>>.Property<Object> value;

        public Property(Function<TView, ? extends ValueReceiver<Object>> lookup) {
            super(ViewModel.this, lookup::apply);
            this.value = property(ValueReceiver::setValue);
        }

        public void setValue(Object value) {
            this.value.set(value);
        }
    }

    /**
     * A list of items shown by a list widget of the view; the widget's item clicks come out of
     * clicks.
     */
    public class ListBinding<TItem, TRow> extends BasePresenter<TView, ListModel> {
        public final PublishSubject<TItem> clicks = PublishSubject.create();
        public final BasePresenter<TView, ListModel>.Property<List<TItem>> items;
        /** The listener set by setOnItemClick, or null. */
        public Disposable clickListener;

        public ListBinding(Function<TView, ? extends ListModel> lookup) {
            super(ViewModel.this, lookup::apply);
            this.items = property(ListModel::setItems);
        }

        @Override
        public void onBind(ListModel widget) {
            super.onBind(widget);
            widget.setOnItemClickListener(item -> clicks.onNext((TItem) item));
        }

        @Override
        public void onUnbind(ListModel widget) {
            widget.setOnItemClickListener(null);
            super.onUnbind(widget);
        }

        public void setItems(List<TItem> items) {
            this.items.set(items);
        }

        /** Each later click goes to the listener; a listener set earlier is replaced. */
        public void setOnItemClick(Consumer<? super TItem> listener) {
            if (clickListener != null) {
                clickListener.dispose();
            }
            clickListener = clicks.subscribe(listener);
        }
    }
}
