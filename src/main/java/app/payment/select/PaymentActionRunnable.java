/*
 * Rx Action that calls back into PaymentSelectPresenter, and kind chooses the call. Kind 0 hides
 * the progress indicator by emitting SHOW_PROGRESS with FALSE; every other kind finishes the
 * screen.
 */
package app.payment.select;

import io.reactivex.rxjava3.functions.Action;

import screenevents.PaymentScreenEvent;

public final class PaymentActionRunnable implements Action {
    public final int kind;
    public final PaymentSelectPresenter presenter;

    public PaymentActionRunnable(PaymentSelectPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.presenter.emit(PaymentScreenEvent.EventType.SHOW_PROGRESS, Boolean.FALSE);
                break;
            default:
                this.presenter.finish();
                break;
        }
    }
}
