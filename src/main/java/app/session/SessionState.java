package app.session;

import app.api2.Visibility;

/**
 * The session's state as the payment screens read it: its config says how the order's payment row
 * is labelled and whether it shows (StateUpdateConsumer). EMPTY stands for no session yet.
 */
public final class SessionState {
    public static final SessionState EMPTY = new SessionState(new Config(new PaymentRow(null, Visibility.VISIBLE)));

    public final Config config;

    public SessionState(Config config) {
        this.config = config;
    }

    /** The session's settings for the screens. */
    public static final class Config {
        public final PaymentRow payment;

        public Config(PaymentRow payment) {
            this.payment = payment;
        }
    }

    /** The payment row: its label, and whether it is shown. */
    public static final class PaymentRow {
        public final String label;
        public final Visibility visibility;

        public PaymentRow(String label, Visibility visibility) {
            this.label = label;
            this.visibility = visibility;
        }
    }
}
