package app.presenter.core;

import app.model.ViewAttachListener;

/**
 * Owns a view and tells the presenters registered with it when that view comes and goes.
 */
public interface PresenterHost<TView> {

    void addViewListener(ViewAttachListener<TView> listener);
}
