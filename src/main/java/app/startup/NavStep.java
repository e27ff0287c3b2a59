package app.startup;

import app.presenter2.ChildManager;
import app.presenter2.LocationBasePresenter;
import payment.card.CreditCardStepPresenter;
import view.FlowView;

/**
 * The navigation step of the launch flow: once a profile is chosen, the flow goes on to that
 * profile's main screen. A chosen profile does not make the step active (LaunchFlow would keep the
 * profile steps hidden on ProfileRequired): the server may refuse it, and the passenger picks again.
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

    /** Passed while a chosen profile stands (a refused one is dropped with the server's list). */
    @Override
    public final boolean isComplete() {
        return getConnectionManager().selectedProfile != null;
    }

    @Override
    public final void start() {
        if (getConnectionManager().selectedProfile != null) {
            finish();
        }
    }
}
