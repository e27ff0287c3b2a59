package app.paymentinfo;

import app.mvp.ScreenState;

/** The payment info screen's state: the link of the payment it shows (a payment page to open). */
public final class PaymentInfoState extends ScreenState {
    public PaymentInfoState(Object link) {
        super(link);
    }
}
