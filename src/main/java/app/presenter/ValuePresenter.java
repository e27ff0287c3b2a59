package app.presenter;

import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;
import app.widget.ValueReceiver;

/**
 * Presenter of a widget that shows one value. The value set here is kept in cache and shown by the
 * widget's receiver (receiverOf maps the widget to it) while a widget is bound, and again on each
 * new bind. A value that the widget reports itself is only put in the cache (SubjectPresenter), so
 * it is not pushed back to the widget that gave it.
 */
public class ValuePresenter<TBaseView, TValue, TWidget> extends BasePresenter<TBaseView, TWidget> {
    public final Cache cache = new Cache();

    public final Function<? super TWidget, ? extends ValueReceiver<TValue>> receiverOf;

    public ValuePresenter(@NotNull PresenterHost<TBaseView> owner, @NotNull Function<TBaseView, TWidget> supplier,
                          @NotNull Function<? super TWidget, ? extends ValueReceiver<TValue>> receiverOf) {
        super(owner, supplier);
        this.receiverOf = receiverOf;
    }

    @Override
    public void onBind(TWidget widget) {
        super.onBind(widget);
        if (cache.value != null) {
            receiverOf.apply(widget).setValue(cache.value);
        }
    }

    public void setValue(TValue value) {
        cache.put(value);
        if (view != null) {
            receiverOf.apply(view).setValue(value);
        }
    }

    /** The latest value, set here or reported by the widget. */
    public final class Cache {
        public TValue value;

        public void put(TValue value) {
            this.value = value;
        }
    }
}
