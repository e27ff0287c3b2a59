package app.binding;

import app.presenter.core.PresenterHost;

/**
 * The model of a screen that binds its view's parts (app.orders.OrderPresenter binds an
 * OrderView's texts, buttons, lists, image and map): the elements of a ViewBinder over one view,
 * made for the screen that hosts it.
 */
public abstract class ScreenPresenter<TView> extends ViewBinder<TView, TView> implements BasePresenter {

    public ScreenPresenter(PresenterHost<TView> screen) {
        super(screen);
    }
}
