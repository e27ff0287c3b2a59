package app.activity;

import app.mvp.Dependencies;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * What the activity hands its screens (ScreenComponent.activity): the dependencies an interactor
 * is built from (ExitPresenter, CouponInputPresenter) and the scheduler the screen observes on
 * (CheckoutPresenter).
 */
public interface ActivityComponent {
    Dependencies dependencies();

    Scheduler scheduler();

    /** The router the screens open other screens with (CheckoutPresenter). */
    app.routing.Router router();
}
