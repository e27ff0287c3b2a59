package guidance;

import app.base.BasePresenter;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.presenter2.PresenterContract;
import app.presenter3.ScreenModel;

/**
 * The base of the ride guidance screens' view presenters: like app.ride3.RidePresenter they
 * describe the ride's state with the texts of the active route (app.presenter.EventMapper kind 11).
 */
public abstract class NavigationPresenter<TView extends PresenterContract, TModel extends ScreenModel, TAction extends Action, TIntent extends Intent2> extends BasePresenter<TView, TModel, TAction, TIntent> {
    public NavigationPresenter(Dependencies deps) {
        super(deps);
    }
}
