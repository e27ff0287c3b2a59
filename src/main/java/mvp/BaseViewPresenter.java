package mvp;

import app.presenter.core.BasePresenter;

import java.util.function.Function;

/**
 * Presenter of one view element of a screen (a ViewState): when the screen's view attaches, the
 * element is looked up in it with the given function and attached; it is detached when the view
 * goes.
 */
public abstract class BaseViewPresenter<TView> extends BasePresenter<TView, Object> {
    /** The attached element, or null. */
    public Object attached;

    public BaseViewPresenter(ViewContext<TView> context, Function<TView, ?> lookup) {
        super(context, (Function<TView, Object>) lookup);
    }

    @Override
    public void onBind(Object widget) {
        super.onBind(widget);
        attach(widget);
    }

    @Override
    public void onUnbind(Object widget) {
        detach(widget);
        super.onUnbind(widget);
    }

    public void attach(Object view) {
        attached = view;
    }

    public void detach(Object view) {
        if (attached == view) {
            attached = null;
        }
    }
}
