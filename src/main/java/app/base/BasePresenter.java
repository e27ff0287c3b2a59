package app.base;

import app.presenter2.PresenterContract;

import app.presenter3.AbstractPresenter;

import app.api2.ConfigType;

import app.context.ScreenContext;

import app.localization.LocalizedStatusStrings;

import app.mvp.Action;
import app.mvp.Dependencies;
import app.mvp.Intent2;

import app.presenter3.ScreenModel;

import ride.strategy.RideStrategyViewModel;

public abstract class BasePresenter<TView extends PresenterContract, TModel extends ScreenModel, TAction extends Action, TIntent extends Intent2> extends AbstractPresenter<TView, TModel, TAction, TIntent, RideStrategyViewModel> {
    public ConfigType router;

    public BasePresenter(Dependencies deps) {
        super(deps);
    }

    /**
     * router is public and not set by this constructor, so it may still be null when this resolves
     * through the localization.
     */
    public final LocalizedStatusStrings getActiveRoute() {
        return localization.resolveStrategy(router);
    }

    /** Keeps the binding informed of the views this screen attaches. */
    public final void bind(app.model.ViewAttachListener<?> binding) {
        addViewListener((app.model.ViewAttachListener) binding);
    }

    /** The same texts under the name some screens read them by (app.form.PersonalDataPresenter). */
    public final LocalizedStatusStrings getAppStrings() {
        return getActiveRoute();
    }

    /** The screen's navigation texts, its navigator, under the name app.coupon.CouponPresenter uses. */
    public final ScreenContext screenContext() {
        return getNavigator();
    }
}
