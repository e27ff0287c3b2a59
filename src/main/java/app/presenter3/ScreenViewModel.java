package app.presenter3;

import app.presenter.core.PresenterHost;
import app.viewmodel.BaseViewModel;

/**
 * The model of one form screen (the detail comment screen), owned by its presenter: its elements
 * are declared by its subclasses with the element kinds of BaseViewModel.
 */
public abstract class ScreenViewModel<TView> extends BaseViewModel<TView, TView> {

    public ScreenViewModel(PresenterHost<TView> owner) {
        super(owner);
    }
}
