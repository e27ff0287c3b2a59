package screen;

import app.presenter.core.PresenterHost;

/**
 * A screen model whose view is also its root (the cards and promo-code screens): the element kinds
 * of screens.ViewModel, declared by the subclasses and found in the one view their host binds.
 */
public abstract class ViewModel<TView> extends screens.ViewModel<TView, TView> {

    public ViewModel(PresenterHost<TView> host) {
        super(host);
    }
}
