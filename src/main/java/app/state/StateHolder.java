package app.state;

import app.model.BaseModel;
import app.presenter.core.PresenterHost;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;

/**
 * The elements a screen's state holds besides those of Binding: a relayed text (TextRelay) and a
 * relayed list (ListRelay) whose rows a mapper fills and whose picked items come out of selection.
 */
public abstract class StateHolder<TView, TRoot> extends BaseModel<TView, TRoot> {

    public StateHolder(PresenterHost<TView> owner) {
        super(owner);
    }

    /** A text shown by the widget that lookup finds in the view. */
    public class TextRelay extends Text {
        public TextRelay(Function<? super TView, ?> lookup) {
            super(lookup);
        }
    }

    /** A list of TItem shown in TRow rows by the list widget that lookup finds in the view. */
    public class ListRelay<TItem, TRow> extends ListBinding<TItem, TRow> {
        /** The items picked in the list. */
        public final PublishSubject<TItem> selection = clicks;

        public ListRelay(Function<? super TView, ?> lookup) {
            super(lookup);
        }

        /** How a row shows its item (a binder of item and row). */
        public void setItemMapper(Object mapper) {
            if (mapper instanceof binding.ObjectBinder) {
                // A name binder puts each item's name into its row (a NameView).
                binding.ObjectBinder names = (binding.ObjectBinder) mapper;
                setBinder((java.util.function.BiConsumer<TItem, TRow>) (item, row) -> names.bindName(item, (binding.NameView) row));
                return;
            }
            setBinder(mapper);
        }
    }
}
