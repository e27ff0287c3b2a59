package app.startup;

import app.presenter2.ChildManager;
import app.presenter2.LocationBasePresenter;
import payment.card.CreditCardStepPresenter;
import view.FlowView;

/**
 * The route step of the launch flow: it holds the flow until the chosen profile's data has
 * loaded (a profile change clears it, and the sign-in step resets this step).
 */
public final class RouteStep<TLauncherController extends LaunchFlow<TActor, TChildManager, TLauncherView>, TActor extends LocationBasePresenter<?>, TChildManager extends ChildManager, TLauncherView extends FlowView> extends PaymentStep<TLauncherController, TActor, TChildManager, TLauncherView> {
    public RouteStep(CreditCardStepPresenter presenterRoot) {
        super(presenterRoot);
    }

    @Override
    public final String getTitle() {
        return "RouteStep";
    }

    @Override
    public final boolean isComplete() {
        return done || getConnectionManager().profileData != null;
    }

    @Override
    public final void start() {
        if (getConnectionManager().profileData != null) {
            finish();
        }
    }
}
