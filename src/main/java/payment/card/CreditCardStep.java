/*
 * A flow step that, once it is allowed to launch, starts a child screen from its controller and
 * routes the outcome to handlers built around this step. CreditCardStepPresenter subclasses it to
 * add its own skip rule.
 */
package payment.card;

import app.api2.ValueConsumer;
import app.callbacks2.CallbackDispatcher;
import app.comms.ObjectFactory;
import app.payment.CompletionAction;
import app.startup.FlowStep;
import app.handlers.ResultHandler;
import app.controller.Controller;
import app.order.OrderState;
import app.order.WalletAction;

public class CreditCardStep extends FlowStep<CreditCardStepPresenter, OrderState, WalletAction, Object> {
    @Override
    public final void launch() {
        // When canLaunch reports false, nothing is started and no subscription is made.
        if (!canLaunch()) {
            return;
        }
        ObjectFactory requestFactory = new ObjectFactory(17, this);
        ValueConsumer resultConsumer = new ValueConsumer(13, this);
        Controller screen = this.controller;
        // The request factory and the result consumer go to the child launcher, and the returned
        // stream is subscribed with three handlers bound to this step.
        screen.childLauncher.launch(screen, requestFactory, resultConsumer).subscribe(new ResultHandler(17, this), new CallbackDispatcher(18, this), new CompletionAction(9, this));
    }

    public CreditCardStep(CreditCardStepPresenter m) {
        super(m);
    }

    @Override
    public final String getStepName() {
        return "CreditCardStep";
    }
}
