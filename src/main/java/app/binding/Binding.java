package app.binding;

import android.view.View;

import app.model.StateStore;
import app.presenter.core.PresenterHost;

import focus.FocusConsumerListener;
import focus.ViewHolderBase;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Optional;
import java.util.function.Function;

import screens.ViewModel;

/**
 * A screen model whose form elements are the binding kinds below (the personal data and amount
 * forms declare theirs as Binding&lt;V, V&gt;.ClickBinding and so on): each is one of
 * ViewModel's element kinds, found in the model's view by the getter it is given.
 */
public abstract class Binding<TView, TRoot> extends ViewBindings<TView, TRoot> {

    public Binding(PresenterHost<TView> owner) {
        super(owner);
    }

    /** A text field of the view (see ValueBinding). */
    public final ValueBinding value(Function<? super TView, ?> lookup) {
        return new ValueBinding(lookup);
    }

    /** A clickable value: shown by its widget, each click comes out of its subject. */
    public class ClickBinding extends Property {
        public ClickBinding(Function<? super TView, ?> lookup) {
            super(lookup);
        }
    }

    /** A text shown by a widget of the view. */
    public class TextBinding extends Text {
        public TextBinding(Function<? super TView, ?> lookup) {
            super(lookup);
        }
    }

    /** A value (a summary, a fee) shown by a widget of the view that is also shown or hidden. */
    public class ObjectBinding extends Element {
        public ObjectBinding(Function<? super TView, ?> lookup) {
            super(lookup);
        }
    }

    /** A typed value (a progress fraction) given as it is to a widget that takes values. */
    public class DataBinding<T> extends Text {
        public DataBinding(Function<? super TView, ?> lookup) {
            super(lookup);
        }
    }

    /** The text shown beside a progress (the elapsed time). */
    public class ProgressBinding extends Text {
        public ProgressBinding(Function<? super TView, ?> lookup) {
            super(lookup);
        }
    }

    /**
     * A list of items to pick from; the picked item comes out of focusSource.
     */
    public class ItemsBinding<TItem, TRow, TType> extends ItemList<TItem, TRow, TType> {
        public final Observable<Object> focusSource;

        public ItemsBinding(Function<? super TView, ?> lookup) {
            super(lookup);
            this.focusSource = events;
        }

        /** The binder of the rows, which shows each item and marks the picked one. */
        public void setClickListener(Object rowBinder) {
            setItemBinder(rowBinder);
        }
    }

    /**
     * A text field: the presenter sets its label (setValue), writes a text into it (setText) and
     * shows an error under it (setError, null clears it). Each text the user enters comes out of
     * the channel's triggers (an Optional, empty when cleared), and the field's focus changes
     * (true when it gains focus) out of focusSource.
     */
    public class ValueBinding extends StateStore.ActionChannel {
        public final PublishSubject<Boolean> focusSource = PublishSubject.create();
        public final Signal field;

        public ValueBinding(Function<? super TView, ?> lookup) {
            this.field = new FocusSignal(lookup);
            field.changes.subscribe(text -> triggers.onNext(Optional.ofNullable(text.orElse(null))));
        }

        public void setValue(String label) {
            field.setValue(label);
        }

        public void setText(String text) {
            field.setInput(text);
        }

        public void setError(String error) {
            field.setError(error);
        }

        /** The field's widget, which also reports its view's focus changes to focusSource. */
        final class FocusSignal extends Signal {
            FocusSignal(Function<? super TView, ?> lookup) {
                super(lookup);
            }

            @Override
            public void onBind(Object widget) {
                super.onBind(widget);
                View view = viewOf(widget);
                if (view != null) {
                    view.setOnFocusChangeListener(new FocusConsumerListener(focusSource::onNext));
                }
            }

            @Override
            public void onUnbind(Object widget) {
                View view = viewOf(widget);
                if (view != null) {
                    view.setOnFocusChangeListener(null);
                }
                super.onUnbind(widget);
            }
        }
    }

    static View viewOf(Object widget) {
        if (widget instanceof ViewHolderBase) {
            return ((ViewHolderBase<?>) widget).view;
        }
        return widget instanceof View ? (View) widget : null;
    }
}
