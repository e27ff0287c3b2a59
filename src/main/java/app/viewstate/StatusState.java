package app.viewstate;

import app.api.Money;
import app.billing.PaymentMethod;

/** What the top-up status screen shows: the method, the amount and the period it was made for. */
public final class StatusState {
    private StatusState() {
    }

    public enum Event {
        SHOW_STATUS
    }

    public static final class StatusArgs {
        public final PaymentMethod paymentMethod;
        public final Money amount;
        public final String period;

        public StatusArgs(PaymentMethod paymentMethod, Money amount, String period) {
            this.paymentMethod = paymentMethod;
            this.amount = amount;
            this.period = period;
        }
    }
}
