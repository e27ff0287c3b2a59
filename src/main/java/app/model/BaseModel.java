package app.model;

import app.binding.Binding;
import app.presenter.core.PresenterHost;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * A screen model (StateHolder and so ScreenModel extend it) whose lists show rows of several
 * styles: a ListProperty, as the card screens (app.ui.cards.ItemViewModel) declare theirs.
 */
public abstract class BaseModel<TView, TRoot> extends Binding<TView, TRoot> {

    public BaseModel(PresenterHost<TView> owner) {
        super(owner);
    }

    /**
     * A list of TItem shown in TRow rows, each of one TStyle, by the list widget that lookup finds
     * in the view of model; subscribe gives the binder that fills each row with its item.
     */
    public class ListProperty<TItem, TRow, TStyle> extends ListBinding<TItem, TRow> {
        public ListProperty(BaseModel<TView, TRoot> model, Function<? super TView, ?> lookup) {
            model.super(lookup);
        }

        /** The row binder (item, row view); the list calls it for each row it binds. */
        public void subscribe(BiConsumer<? super TItem, ? super TRow> rowBinder) {
            setMapper(rowBinder);
        }
    }
}
