package app.dispatch;

import app.concurrent.Helpers;
import app.payment.HomePresenter;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs when a flow of the object it is bound to ends; kind picks what it does. 28
 * (HomePresenter.checkOnboarding): the wallet onboarding has been through, so it is recorded as
 * done the way the menu records it (DispatchRunnable kind 19: the string "true" under
 * ONBOARDING_WALLET_KEY) and the home screen does not start it again.
 */
public final class DispatchAction implements Action {
    public final int kind;
    public final Object target;

    public DispatchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 28: {
                HomePresenter presenter = (HomePresenter) target;
                presenter.onboardingPrefs.preferences.putString(Helpers.keyName(1), String.valueOf(true));
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
