package app.startup;

import app.presenter2.ChildManager;
import app.presenter2.LocationBasePresenter;
import payment.card.CreditCardStepPresenter;
import view.FlowView;

/**
 * The navigation step of the launch flow: once a profile is chosen, the flow goes on to that
 * profile's main screen and the step turns active (the flow then keeps the profile steps hidden).
 */
public final class NavStep<TLauncherController extends LaunchFlow<TActor, TChildManager, TLauncherView>, TActor extends LocationBasePresenter<?>, TChildManager extends ChildManager, TLauncherView extends FlowView> extends PaymentStep<TLauncherController, TActor, TChildManager, TLauncherView> {
    public boolean active;

    public NavStep(CreditCardStepPresenter presenterRoot) {
        super(presenterRoot);
    }

    @Override
    public final String getTitle() {
        return "NavStep";
    }

    @Override
    public final boolean isComplete() {
        return active;
    }

    @Override
    public final void start() {
        if (getConnectionManager().selectedProfile != null) {
            active = true;
            finish();
        }
    }
}
