package app.startup;

import app.presenter2.ChildManager;
import app.presenter2.LocationBasePresenter;
import payment.card.CreditCardStepPresenter;
import view.FlowView;

/**
 * The model step of the launch flow: it holds the flow until the flow's state model (the actor
 * that the main screen shows) exists.
 */
public final class ModelStep<TLauncherController extends LaunchFlow<TActor, TChildManager, TLauncherView>, TActor extends LocationBasePresenter<?>, TChildManager extends ChildManager, TLauncherView extends FlowView> extends PaymentStep<TLauncherController, TActor, TChildManager, TLauncherView> {
    public ModelStep(CreditCardStepPresenter presenterRoot) {
        super(presenterRoot);
    }

    @Override
    public final String getTitle() {
        return "ModelStep";
    }

    @Override
    public final boolean isComplete() {
        return done || controller.getState() != null;
    }

    @Override
    public final void start() {
        if (controller.getState() != null) {
            finish();
        }
    }
}
