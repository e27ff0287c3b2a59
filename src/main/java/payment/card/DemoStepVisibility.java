/*
 * A step condition for the card flow that checks a stored demo flag together with the wallet's app
 * mode.
 */
package payment.card;

import app.api2.AppMode;
import app.api2.WalletState;
import app.startup.StepCondition;
import app.controller.Controller;
import app.order.OrderState;
import app.order.WalletAction;

public final class DemoStepVisibility extends StepCondition<CreditCardStepPresenter, OrderState, WalletAction, Object> {
    // Satisfied once the demo step was shown or when not running in demo mode.
    @Override
    public final boolean isSatisfied() {
        Controller screen = this.presenter;
        AppMode mode = ((WalletState) ((OrderState) ((CreditCardStepPresenter) screen).getState()).data).mode;
        // parseBoolean gives false for the null default of a missing key and for any text other
        // than true in any case, so without the flag only a non-demo mode satisfies the condition.
        return Boolean.parseBoolean(screen.context.preferences.getString("DEMO_MODE_STEP_WAS_SHOWN", null)) || mode != AppMode.DEMO;
    }

    public DemoStepVisibility(CreditCardStepPresenter m) {
        super(m);
    }
}
