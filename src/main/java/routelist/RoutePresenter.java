package routelist;

import app.localization.LocalizationManager;
import app.model.AbstractModel;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;

/**
 * The base of the route list's view presenters: each suggestion listed becomes a RouteItem with the
 * route result that the presenter's result builder makes for it (app.presenter.StateMapper kind 9).
 */
public abstract class RoutePresenter<TView extends PresenterContract, TModel extends AbstractModel, TAction extends Action, TIntent extends Intent2> extends AbstractPresenter<TView, TModel, TAction, TIntent, LocalizationManager> {

    public RoutePresenter(Dependencies dependencies) {
        super(dependencies);
    }
}
