package app.model;

import java.util.function.Function;

import android.view.View;

import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;
import binding.VisibleTarget;
import focus.ViewHolderBase;

/**
 * An element of a screen model that is shown or hidden (the latest state is pushed again to each
 * new view); the elements of screens.ViewModel that show values build on it.
 */
public class Widget<TView> extends BasePresenter<TView, Object> implements VisibleTarget {
    public final BasePresenter<TView, Object>.Property<Boolean> visible = property(Widget::show);

    public Widget(PresenterHost<TView> host, Function<? super TView, ?> lookup) {
        super(host, lookup::apply);
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible.set(visible);
    }

    static void show(Object widget, Boolean visible) {
        if (widget instanceof VisibleTarget) {
            ((VisibleTarget) widget).setVisible(visible);
        } else if (widget instanceof ViewHolderBase) {
            ((ViewHolderBase<?>) widget).view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
