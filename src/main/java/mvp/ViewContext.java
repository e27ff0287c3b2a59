package mvp;

import app.presenter.core.PresenterHost;

/**
 * What the view presenters of a screen are built in: the host that owns the screen's view and tells
 * them when it attaches and detaches.
 */
public interface ViewContext<TView> extends PresenterHost<TView> {
}
