package app.presenter3;

import app.presenter.core.PresenterHost;

/**
 * The model of one form screen (the detail comment screen), owned by its presenter: its elements
 * are declared by its subclasses with the element kinds of BaseViewModel (see InputViewModel).
 */
public abstract class ScreenViewModel<TView> extends InputViewModel<TView> {

    public ScreenViewModel(PresenterHost<TView> owner) {
        super(owner);
    }
}
