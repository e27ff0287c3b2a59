package screens;

import android.view.View;

import app.list.ListController;
import app.lists.SectionList;
import app.model.AbstractModel;
import app.model.Widget;
import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;
import app.presenter.core.SubjectSource;
import app.widget.ValueReceiver;
import app.widgets.BoundView;
import app.widgets.ListWidget;

import app.widget.ObservableWidget;

import binding.BinderTarget;
import binding.ErrorTarget;
import binding.TextTarget;
import binding.VisibleTarget;

import field.FieldContract;
import field.RunnableField;
import field.StringReceiver;

import fields.RangeField;

import focus.ViewHolderBase;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;

import kotlin.Unit;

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
     * view. Like a Clickable it is enabled or not, and its widget's clicks come out of its subject.
     */
    public class Property extends Clickable {
        public final BasePresenter<TView, Object>.Property<Object> value;

        public Property(Function<? super TView, ?> lookup) {
            super(lookup);
            this.value = property(ViewModel::showAny);
        }

        /** A value shown by the widget that lookup finds in the view of model (the card screens). */
        public Property(ViewModel<TView, TRoot> model, Function<? super TView, ?> lookup) {
            model.super(lookup);
            this.value = property(ViewModel::showAny);
        }

        public void setValue(Object value) {
            this.value.set(value);
        }
    }

    /**
     * A list of items shown by a list widget of the view, each row filled by the binder set with
     * setMapper (item, row view); the widget's item clicks come out of clicks.
     */
    public class ListBinding<TItem, TRow> extends BasePresenter<TView, ListModel> {
        public final PublishSubject<TItem> clicks = PublishSubject.create();
        public final BasePresenter<TView, ListModel>.Property<List<TItem>> items;
        public final BasePresenter<TView, ListModel>.Property<BiConsumer<? super TItem, ? super TRow>> binder;
        /** What a row's tap calls: by default it goes out on clicks; setOnItemClick replaces it. */
        public Consumer<? super TItem> clickListener = clicks::onNext;

        public final BasePresenter<TView, ListModel>.Property<Boolean> visible = property(ViewModel::show);

        public ListBinding(Function<? super TView, ?> lookup) {
            super(ViewModel.this, view -> (ListModel) lookup.apply(view));
            this.binder = property((widget, rowBinder) -> widget.setRowBinder((BiConsumer<Object, Object>) rowBinder));
            this.items = property(ListModel::setItems);
        }

        /** How a row's view shows its item; the list calls it for each row it binds. */
        public void setMapper(BiConsumer<? super TItem, ? super TRow> rowBinder) {
            this.binder.set(rowBinder);
        }

        @Override
        public void onBind(ListModel widget) {
            super.onBind(widget);
            widget.setOnItemClickListener(item -> {
                try {
                    clickListener.accept((TItem) item);
                } catch (Throwable e) {
                    throw io.reactivex.rxjava3.exceptions.Exceptions.propagate(e);
                }
            });
        }

        @Override
        public void onUnbind(ListModel widget) {
            widget.setOnItemClickListener(null);
            super.onUnbind(widget);
        }

        public void setItems(List<TItem> items) {
            this.items.set(items);
        }

        /** The binder that fills each row (TRow) of the list widget with its item. */
        public void setBinder(Object binder) {
            if (binder instanceof app.itembinding.ItemBinder) {
                // A row binder (ItemBinder) takes the row as its ItemView.
                app.itembinding.ItemBinder<TItem> rows = (app.itembinding.ItemBinder<TItem>) binder;
                this.binder.set((item, row) -> rows.bind(item, (app.adapter.ItemView) row));
                return;
            }
            this.binder.set((BiConsumer<? super TItem, ? super TRow>) binder);
        }

        public void setVisible(boolean visible) {
            this.visible.set(visible);
        }

        /** The adapter's output: each later row tap goes to the listener (the one set earlier is replaced). */
        public void setOnItemClick(Consumer<? super TItem> listener) {
            clickListener = listener;
        }
    }

    /**
     * A button-like element: shows a text, is enabled or not and shown or not; each click of its
     * widget (a RunnableField's callback, or a held view's click) comes out of getSubject().
     */
    public class Clickable extends BasePresenter<TView, Object> implements SubjectSource<Object>, TextTarget, VisibleTarget {
        public final PublishSubject<Object> clicks = PublishSubject.create();
        public final BasePresenter<TView, Object>.Property<String> text = property(ViewModel::showText);
        public final BasePresenter<TView, Object>.Property<Boolean> enabled = property(ViewModel::enable);
        public final BasePresenter<TView, Object>.Property<Boolean> visible = property(ViewModel::show);

        public Clickable(Function<? super TView, ?> lookup) {
            super(ViewModel.this, lookup::apply);
        }

        @Override
        public void onBind(Object widget) {
            super.onBind(widget);
            if (widget instanceof RunnableField) {
                ((RunnableField) widget).setCallback(this::click);
            } else if (widget instanceof ViewHolderBase) {
                ((ViewHolderBase<?>) widget).view.setOnClickListener(v -> click());
            } else if (widget instanceof View) {
                ((View) widget).setOnClickListener(v -> click());
            }
        }

        @Override
        public void onUnbind(Object widget) {
            if (widget instanceof RunnableField) {
                ((RunnableField) widget).setCallback(null);
            } else if (widget instanceof ViewHolderBase) {
                ((ViewHolderBase<?>) widget).view.setOnClickListener(null);
            } else if (widget instanceof View) {
                ((View) widget).setOnClickListener(null);
            }
            super.onUnbind(widget);
        }

        /** A click while the element is disabled is dropped. */
        public final void click() {
            if (!Boolean.FALSE.equals(enabled.value)) {
                clicks.onNext(Unit.INSTANCE);
            }
        }

        @Override
        public PublishSubject<Object> getSubject() {
            return clicks;
        }

        @Override
        public void setText(String text) {
            this.text.set(text);
        }

        public void setEnabled(boolean enabled) {
            this.enabled.set(enabled);
        }

        @Override
        public void setVisible(boolean visible) {
            this.visible.set(visible);
        }
    }

    /** A text that can be shown or hidden. */
    public class Label extends BasePresenter<TView, Object> implements TextTarget, VisibleTarget {
        public final BasePresenter<TView, Object>.Property<String> text = property(ViewModel::showText);
        public final BasePresenter<TView, Object>.Property<Boolean> visible = property(ViewModel::show);

        public Label(Function<? super TView, ?> lookup) {
            super(ViewModel.this, lookup::apply);
        }

        @Override
        public void setText(String text) {
            this.text.set(text);
        }

        @Override
        public void setVisible(boolean visible) {
            this.visible.set(visible);
        }
    }

    /**
     * A time picker: the presenter sets its allowed range (rangeChanges), the picked time (value,
     * milliseconds) and the text showing it; the user's picks come out of changes.
     */
    public class TimeInput extends RangeField<TView, Object> implements TextTarget {
        public final BasePresenter<TView, Object>.Property<Long> value = property(ViewModel::showValue);
        public final BasePresenter<TView, Object>.Property<String> text = property(ViewModel::showText);

        public TimeInput(Function<? super TView, ?> lookup) {
            super(ViewModel.this, lookup::apply);
        }

        public void setValue(Long value) {
            this.value.set(value);
        }

        @Override
        public void setText(String text) {
            this.text.set(text);
        }
    }

    /** A text input of the view, bound to the widget that the getter finds. */
    public final Signal createSignal(Function<? super TView, ?> lookup) {
        return new Signal(lookup);
    }

    /**
     * A text input: the presenter sets its hint (setValue), writes a text into it (setInput: no
     * change is reported for it), enables it and shows an error under it; each text the user
     * enters (an ObservableWidget's value) comes out of changes as an Optional, empty when cleared.
     */
    public class Signal extends BasePresenter<TView, Object> implements VisibleTarget {
        public final PublishSubject<Optional<String>> changes = PublishSubject.create();
        public final BasePresenter<TView, Object>.Property<String> hint = property(ViewModel::showText);
        public final BasePresenter<TView, Object>.Property<String> input = property(ViewModel::showValue);
        public final BasePresenter<TView, Object>.Property<Boolean> enabled = property(ViewModel::enable);
        public final BasePresenter<TView, Object>.Property<Boolean> visible = property(ViewModel::show);
        public final BasePresenter<TView, Object>.Property<String> error = property(ViewModel::showError);

        public Signal(Function<? super TView, ?> lookup) {
            super(ViewModel.this, lookup::apply);
        }

        @Override
        public void onBind(Object widget) {
            super.onBind(widget);
            if (widget instanceof ObservableWidget) {
                ((ObservableWidget<Object>) widget).setListener(
                        text -> changes.onNext(Optional.ofNullable(text == null ? null : text.toString())));
            }
        }

        @Override
        public void onUnbind(Object widget) {
            if (widget instanceof ObservableWidget) {
                ((ObservableWidget<Object>) widget).setListener(null);
            }
            super.onUnbind(widget);
        }

        public void setValue(String hint) {
            this.hint.set(hint);
        }

        public void setInput(String text) {
            this.input.set(text);
        }

        public void setEnabled(boolean enabled) {
            this.enabled.set(enabled);
        }

        public void setError(String error) {
            this.error.set(error);
        }

        @Override
        public void setVisible(boolean visible) {
            this.visible.set(visible);
        }
    }

    /** A text of the view (a plain or styled text; a styled one keeps its spans where the widget takes values). */
    public class Text extends BasePresenter<TView, Object> implements VisibleTarget {
        public final BasePresenter<TView, Object>.Property<Object> value = property(ViewModel::showAny);
        public final BasePresenter<TView, Object>.Property<Boolean> visible = property(ViewModel::show);

        public Text(Function<? super TView, ?> lookup) {
            super(ViewModel.this, lookup::apply);
        }

        public void setValue(Object value) {
            this.value.set(value);
        }

        @Override
        public void setVisible(boolean visible) {
            this.visible.set(visible);
        }
    }

    /**
     * A list of items whose rows the view's list widget fills through the binder the presenter
     * gives (setViewBinder); clicked items come out of clicks.
     */
    public class Items<TItem, TRow> extends BasePresenter<TView, Object> {
        public final PublishSubject<TItem> clicks = PublishSubject.create();
        public final BasePresenter<TView, Object>.Property<List<TItem>> items = property(ViewModel::showItems);
        public final BasePresenter<TView, Object>.Property<Object> viewBinder = property(ViewModel::giveBinder);

        public Items(Function<? super TView, ?> lookup) {
            super(ViewModel.this, lookup::apply);
        }

        @Override
        public void onBind(Object widget) {
            super.onBind(widget);
            if (widget instanceof ListModel) {
                ((ListModel) widget).setOnItemClickListener(item -> clicks.onNext((TItem) item));
            }
        }

        @Override
        public void onUnbind(Object widget) {
            if (widget instanceof ListModel) {
                ((ListModel) widget).setOnItemClickListener(null);
            }
            super.onUnbind(widget);
        }

        public void setValue(List<TItem> items) {
            this.items.set(items);
        }

        public void setViewBinder(Object binder) {
            this.viewBinder.set(binder);
        }
    }

    /**
     * A list of items of several row types (TType) whose rows are filled through the presenter's
     * item binder; each clicked item comes out of events.
     */
    public class ItemList<TItem, TRow, TType> extends BasePresenter<TView, Object> implements VisibleTarget {
        public final PublishSubject<Object> events = PublishSubject.create();
        /** The picked items (the main screen's destinations): the same stream as events. */
        public final PublishSubject<Object> selections = events;
        public final BasePresenter<TView, Object>.Property<List<TItem>> items = property(ViewModel::showItems);
        public final BasePresenter<TView, Object>.Property<Object> itemBinder = property(ViewModel::giveBinder);
        public final BasePresenter<TView, Object>.Property<Boolean> visible = property(ViewModel::show);

        public ItemList(Function<? super TView, ?> lookup) {
            super(ViewModel.this, lookup::apply);
        }

        @Override
        public void onBind(Object widget) {
            super.onBind(widget);
            if (widget instanceof ListModel) {
                ((ListModel) widget).setOnItemClickListener(events::onNext);
            }
        }

        @Override
        public void onUnbind(Object widget) {
            if (widget instanceof ListModel) {
                ((ListModel) widget).setOnItemClickListener(null);
            }
            super.onUnbind(widget);
        }

        public void setItems(List<TItem> items) {
            this.items.set(items);
        }

        public void setItemBinder(Object binder) {
            this.itemBinder.set(binder);
        }

        /** The row mapper that fills each row from its item: the list's item binder. */
        public void setMapper(Object mapper) {
            setItemBinder(mapper);
        }

        @Override
        public void setVisible(boolean visible) {
            this.visible.set(visible);
        }
    }

    /** A shown value of the view (a title, a status text) that is also shown or hidden. */
    public class Element extends Widget<TView> {
        public final BasePresenter<TView, Object>.Property<Object> value = property(ViewModel::showAny);

        public Element(Function<? super TView, ?> lookup) {
            super(ViewModel.this, lookup);
        }

        public void setValue(Object value) {
            this.value.set(value);
        }
    }

    /**
     * A list of items of one or more row types (TType) that the user picks from and edits in place:
     * a clicked item comes out of clicks and selections; rows are filled by the listener the
     * presenter gives (setListener); showSwipeDemo plays the list's swipe hint (on the next view if
     * none is attached) and swipeDemoShown tells when it was played.
     */
    public class ListElement<TItem, TRow, TType> extends ListController<TView> {
        public final PublishSubject<TItem> clicks = PublishSubject.create();
        public final PublishSubject<TItem> selections = PublishSubject.create();
        public final PublishSubject<Object> swipeDemoShown = PublishSubject.create();
        public final BasePresenter<TView, Object>.Property<List<?>> items = property(ViewModel::showItems);
        public final BasePresenter<TView, Object>.Property<Object> listener = property(ViewModel::giveBinder);
        /** A swipe hint asked for while no list widget was bound. */
        public boolean swipeDemoPending;

        public ListElement(Function<? super TView, ?> lookup) {
            super(ViewModel.this, lookup);
        }

        @Override
        public void onBind(Object widget) {
            super.onBind(widget);
            if (widget instanceof ListModel) {
                ((ListModel) widget).setOnItemClickListener(item -> {
                    clicks.onNext((TItem) item);
                    selections.onNext((TItem) item);
                });
            }
            if (swipeDemoPending && widget instanceof ListWidget) {
                swipeDemoPending = false;
                showSwipeDemo();
            }
        }

        @Override
        public void onUnbind(Object widget) {
            if (widget instanceof ListModel) {
                ((ListModel) widget).setOnItemClickListener(null);
            }
            super.onUnbind(widget);
        }

        @Override
        public void setItems(List<?> items) {
            this.items.set(items);
        }

        @Override
        public boolean contains(Object item) {
            return items.value != null && items.value.contains(item);
        }

        @Override
        public int indexOf(Object item) {
            return items.value != null ? items.value.indexOf(item) : -1;
        }

        public void setListener(Object listener) {
            this.listener.set(listener);
        }

        public void showSwipeDemo() {
            if (view instanceof ListWidget) {
                ((ListWidget<?>) view).showSwipeDemo(() -> swipeDemoShown.onNext(Unit.INSTANCE));
            } else {
                swipeDemoPending = true;
            }
        }
    }

    /**
     * A list in sections: each section pairs a header item with its row items. The presenter sets
     * itemBinder and headerBinder, which fill the rows when the list draws them (it refreshes a
     * bound list after changing them); clicked row items come out of itemClicks and the rows' own
     * events out of events.
     */
    public class SectionListElement<THeader, TItem, THeaderRow, TItemRow, TType> extends BasePresenter<TView, BoundView> {
        public final PublishSubject<TItem> itemClicks = PublishSubject.create();
        public final PublishSubject<Object> events = PublishSubject.create();
        public final BasePresenter<TView, BoundView>.Property<List<?>> sections = property(ViewModel::showSections);
        public Object itemBinder;
        public Object headerBinder;

        public SectionListElement(Function<? super TView, ?> lookup) {
            super(ViewModel.this, view -> (BoundView) lookup.apply(view));
        }

        @Override
        public void onBind(BoundView widget) {
            if (widget instanceof SectionList) {
                SectionList list = (SectionList) widget;
                list.setBinders(() -> headerBinder, () -> itemBinder);
                list.setOnItemClickListener(item -> itemClicks.onNext((TItem) item));
                list.setOnRowEventListener(events::onNext);
            }
            super.onBind(widget);
        }

        @Override
        public void onUnbind(BoundView widget) {
            if (widget instanceof SectionList) {
                ((SectionList) widget).setOnItemClickListener(null);
                ((SectionList) widget).setOnRowEventListener(null);
            }
            super.onUnbind(widget);
        }

        public void setItems(List<?> sections) {
            this.sections.set(sections);
        }
    }

    private static void showSections(Object widget, List<?> sections) {
        if (widget instanceof SectionList) {
            ((SectionList) widget).setSections(sections);
        }
    }

    /** A widget that takes values gets the value as it is; any other shows it as text. */
    private static void showAny(Object widget, Object value) {
        if (widget instanceof ValueReceiver && !(widget instanceof StringReceiver)) {
            ((ValueReceiver<Object>) widget).setValue(value);
        } else {
            showText(widget, value == null ? null : value.toString());
        }
    }

    private static void showItems(Object widget, List<?> items) {
        if (widget instanceof ListModel) {
            ((ListModel) widget).setItems(items);
        }
    }

    private static void giveBinder(Object widget, Object binder) {
        if (widget instanceof BinderTarget) {
            ((BinderTarget) widget).setBinder(binder);
        }
    }

    private static void showError(Object widget, String error) {
        if (widget instanceof ErrorTarget) {
            ((ErrorTarget) widget).setError(error);
        }
    }

    private static void showText(Object widget, String text) {
        if (widget instanceof TextTarget) {
            ((TextTarget) widget).setText(text);
        } else if (widget instanceof ViewHolderBase) {
            ((ViewHolderBase<?>) widget).setValue(text);
        } else if (widget instanceof ValueReceiver) {
            ((ValueReceiver<Object>) widget).setValue(text);
        } else if (widget instanceof FieldContract) {
            ((FieldContract) widget).setLabel(text);
        }
    }

    /** A value goes to a widget that takes values (a string field shows the text instead). */
    private static void showValue(Object widget, Object value) {
        if (widget instanceof ValueReceiver && !(widget instanceof StringReceiver)) {
            ((ValueReceiver<Object>) widget).setValue(value);
        } else if (widget instanceof StringReceiver) {
            showText(widget, value == null ? null : value.toString());
        }
    }

    private static void enable(Object widget, Boolean enabled) {
        if (widget instanceof FieldContract) {
            ((FieldContract) widget).setEnabled(enabled);
        } else if (widget instanceof ViewHolderBase) {
            ((ViewHolderBase<?>) widget).view.setEnabled(enabled);
        }
    }

    private static void show(Object widget, Boolean visible) {
        if (widget instanceof VisibleTarget) {
            ((VisibleTarget) widget).setVisible(visible);
        } else if (widget instanceof ViewHolderBase) {
            ((ViewHolderBase<?>) widget).view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
