package app.component;

import app.activity.ActivityComponent;
import di.AppComponent;

/**
 * What a coupon, exit or checkout screen builds its interactor from (BasePresenter's
 * createInteractor; the session's OrderState holds one): the activity's component and the app's.
 */
public final class ScreenComponent {
    public final ActivityComponent activity;
    public final AppComponent app;

    public ScreenComponent(ActivityComponent activity, AppComponent app) {
        this.activity = activity;
        this.app = app;
    }
}
