/*
 * Presenter for one launch-flow step: once launch is called and canLaunch allows it, it asks the
 * flow's child launcher to start a child built by ObjectFactory kind 7. The launcher is given
 * DispatchingConsumer kind 0, whose branch shows the user info page with the given amount, and the
 * launch result is subscribed to with CallbackDispatcher kind 9.
 */
package app.startup;

import payment.card.CreditCardStepPresenter;
import app.comms.ObjectFactory;
import app.callbacks.CallbackDispatcher;
import view.FlowView;
import app.presenter2.ChildManager;
import app.presenter2.LocationBasePresenter;

public class UserStepPresenter<TLauncherController extends LaunchFlow<TActor, TChildManager, TLauncherView>, TActor extends LocationBasePresenter<?>, TChildManager extends ChildManager, TLauncherView extends FlowView> extends FlowStep<TLauncherController, TActor, TChildManager, TLauncherView> {

    public UserStepPresenter(CreditCardStepPresenter launcherController) {
        super(launcherController);
    }

    @Override
    public final String getStepName() {
        return "UserStep";
    }

    @Override
    public final void launch() {
        if (!this.canLaunch()) return;

        ObjectFactory factory = new ObjectFactory(7, this);
        DispatchingConsumer dispatchingConsumer = new DispatchingConsumer(0, this);
        LaunchFlow controller = this.controller;

        controller
                .childLauncher
                .launch(controller, factory, dispatchingConsumer)
                .subscribe(new CallbackDispatcher(9, this));
    }
}
