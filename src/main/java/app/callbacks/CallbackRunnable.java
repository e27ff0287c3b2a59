package app.callbacks;

import app.map.route.ActiveTripRoutePresenter;
import app.presence.PeriodicRefreshPlugin;
import app.route.RoutePresenter;
import app.route.StepSequenceController;
import app.startup.AuthPresenter;
import app.startup.OptionsStep;
import session.SessionManager;

/**
 * A callback that runs one fixed action on its target, chosen by kind; target must be of the class
 * that the kind's case casts to.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 5:
                // The session check for the given id; once it ends another check may be queued.
                try {
                    SessionManager.INSTANCE.checkSession((String) this.target);
                } finally {
                    SessionManager.isCheckingSession = false;
                }
                return;
            case 11:
                // Retry after a failed phone authentication: the auth presenter starts again.
                ((AuthPresenter) this.target).restart();
                return;
            case 12:
                // An option was chosen: the options step is done and the launch flow moves on.
                ((OptionsStep) this.target).finish();
                return;
            case 21:
                // The child manager reported an update: the host shows the refreshed data.
                ((PeriodicRefreshPlugin) this.target).actor.update();
                return;
            case 23:
                // The destination step completed: the sequence picks the active step and may finish.
                ((StepSequenceController) this.target).updateState();
                return;
            case 24:
                ((RoutePresenter) this.target).finishStep();
                return;
            case 25:
                // The trip's markers changed: visibility and camera follow them.
                ((ActiveTripRoutePresenter) this.target).refresh(true);
                return;
            case 28:
                // The referral screen's action in its empty state.
                ((referral.ReferralPresenter) this.target).onActionClick();
                return;
            default:
                throw new IllegalStateException("Unknown callback kind " + this.kind);
        }
    }
}
