package app.binding;

import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;

import binding.VisibleTarget;

import java.util.function.Function;

/**
 * A part of a screen's view that is switched on and off (the order card's progress): on shows
 * its widget, off hides it.
 */
public class ToggleField<TView, TWidget> extends BasePresenter<TView, Object> implements VisibleTarget {
    public final BasePresenter<TView, Object>.Property<Boolean> on = property(ToggleField::show);

    public ToggleField(PresenterHost<TView> host, Function<? super TView, ?> lookup) {
        super(host, lookup::apply);
    }

    @Override
    public void setVisible(boolean visible) {
        on.set(visible);
    }

    private static void show(Object widget, Boolean visible) {
        if (widget instanceof VisibleTarget) {
            ((VisibleTarget) widget).setVisible(visible);
        } else if (widget instanceof android.view.View) {
            ((android.view.View) widget).setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
