/*
 * Consumer whose kind sets how a PaymentsScreenPresenter reacts. Session states set the payment
 * label and hidden flag and then redraw, payment type info is shown, a signal refreshes the
 * screen, and a payments response stores its methods for later use.
 */
package app.payment;

import app.api2.PaymentsResponse;
import app.api2.Visibility;
import app.session.SessionState;
import app.view.PaymentsViewEvent;
import io.reactivex.rxjava3.functions.Consumer;

public final class StateUpdateConsumer implements Consumer {
    public final int kind;
    public final PaymentsScreenPresenter presenter;

    public StateUpdateConsumer(PaymentsScreenPresenter paymentsScreenPresenter, int i) {
        this.kind = i;
        this.presenter = paymentsScreenPresenter;
    }

    @Override
    public final void accept(Object obj) {
        boolean z = true;
        boolean z2 = false;
        switch (this.kind) {
            case 0:
                SessionState sessionState = (SessionState) obj;
                PaymentsScreenPresenter paymentsScreenPresenter = this.presenter;
                // A null or EMPTY session keeps the previous label but sets paymentHidden to
                // false; otherwise the label comes from the config, and hidden is true only for
                // Visibility.HIDDEN.
                if (sessionState == null || sessionState == SessionState.EMPTY) {
                    z = false;
                }
                if (z) {
                    paymentsScreenPresenter.paymentLabel = sessionState.config.payment.label;
                }
                if (z && sessionState.config.payment.visibility == Visibility.HIDDEN) {
                    z2 = true;
                }
                paymentsScreenPresenter.paymentHidden = z2;
                paymentsScreenPresenter.updateView();
                return;
            case 1:
                this.presenter.show(PaymentsViewEvent.Type.SHOW_PAYMENT_TYPE, (PaymentsViewEvent.PaymentTypeInfo) obj);
                return;
            case 2:
                this.presenter.refresh();
                return;

            default:
                PaymentsResponse paymentsResponse = (PaymentsResponse) obj;
                // WalletUpdateConsumer's empty-result branch later picks its fallback holder from
                // these stored methods.
                this.presenter.paymentState.methods = paymentsResponse.methods;
                return;
        }
    }
}
