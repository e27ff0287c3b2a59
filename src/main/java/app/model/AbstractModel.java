package app.model;

import app.presenter.core.PresenterHost;

/**
 * Screen model owned by a presenter. It follows the presenter's view: when the view attaches or
 * detaches, the model passes it on to the element presenters registered with it.
 */
public abstract class AbstractModel<TView> extends ViewListenerList<TView> implements PresenterHost<TView>, ViewAttachListener<TView> {

    public AbstractModel(PresenterHost<TView> presenter) {
        presenter.addViewListener(this);
    }

    @Override
    public final void addViewListener(ViewAttachListener<TView> listener) {
        addListener(listener);
    }

    @Override
    public final void onAttach(Object view) {
        onViewAttached((TView) view);
    }

    @Override
    public final void onDetach(Object view) {
        onViewDetached((TView) view);
    }
}
