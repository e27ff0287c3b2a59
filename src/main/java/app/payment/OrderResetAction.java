/*
 * Runs one of two presenter actions when the RxJava Action fires. Kind 0 resets the payments
 * screen presenter, and any other kind posts SHOW_PROGRESS with false.
 */
package app.payment;

import app.state.ScreenEvents;
import io.reactivex.rxjava3.functions.Action;

public final class OrderResetAction implements Action {
    public final int kind;
    public final PaymentsScreenPresenter presenter;

    public OrderResetAction(PaymentsScreenPresenter paymentsScreenPresenter, int i) {
        this.kind = i;
        this.presenter = paymentsScreenPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.presenter.reset();
                return;
            default:
                this.presenter.postState(ScreenEvents.Kind.SHOW_PROGRESS, Boolean.FALSE);
                return;
        }
    }
}
