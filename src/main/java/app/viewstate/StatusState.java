package app.viewstate;

import app.api.Money;
import app.billing.TopUpType;

/** What the top-up status screen shows: the method, the amount and the period it was made for. */
public final class StatusState {
    private StatusState() {
    }

    public enum Event {
        SHOW_STATUS
    }

    public static final class StatusArgs {
        public final TopUpType paymentMethod;
        public final Money amount;
        public final String period;

        public StatusArgs(TopUpType paymentMethod, Money amount, String period) {
            this.paymentMethod = paymentMethod;
            this.amount = amount;
            this.period = period;
        }
    }
}
