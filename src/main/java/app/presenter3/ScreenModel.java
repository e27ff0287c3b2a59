package app.presenter3;

import app.presenter.core.PresenterHost;
import app.presenter2.PresenterContract;

import app.binding.Binding;

/**
 * The model of one screen, owned by its presenter: the screen's elements are declared by its
 * subclasses with the element kinds of ViewModel.
 */
public abstract class ScreenModel<TView extends PresenterContract> extends Binding<TView, TView> {

    public ScreenModel(PresenterHost<TView> owner) {
        super(owner);
    }
}
