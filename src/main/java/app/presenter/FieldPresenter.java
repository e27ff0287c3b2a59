package app.presenter;

import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;
import app.widget.ValueReceiver;

/**
 * Presenter of a field that shows one value: the value it starts with is pushed to the field when
 * the field is bound, and each later value at once.
 */
public class FieldPresenter<TBaseView, TWidget extends ValueReceiver<TValue>, TValue> extends BasePresenter<TBaseView, TWidget> {
    public final BasePresenter<TBaseView, TWidget>.Property<TValue> value;

    public FieldPresenter(@NotNull PresenterHost<TBaseView> owner,
                          @NotNull Function<TBaseView, TWidget> supplier, TValue initial) {
        super(owner, supplier);
        value = new Property<>(initial, (widget, v) -> widget.setValue(v));
    }

    public final void setValue(TValue value) {
        this.value.set(value);
    }
}
