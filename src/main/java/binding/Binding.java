package binding;

import app.model.ViewAttachListener;

import java.util.function.Consumer;

/**
 * A presenter's hold on its view (app.base.BasePresenter.bind): the callback is handed each view
 * as it is attached; view is the one attached now (null while none is).
 */
public final class Binding<TView> implements ViewAttachListener<TView> {
    public final Consumer<Object> callback;
    public Object view;

    public Binding(Consumer<Object> callback) {
        this.callback = callback;
    }

    @Override
    public void onAttach(Object view) {
        this.view = view;
        callback.accept(view);
    }

    @Override
    public void onDetach(Object view) {
        if (this.view == view) {
            this.view = null;
        }
    }
}
