package app.session;

import app.api2.Visibility;

/**
 * The signed-in session as the payment screen reads it (StateUpdateConsumer kind 0): the session's
 * config, whose payment part names the payment row and says whether it is shown. EMPTY stands for
 * no session.
 */
public final class SessionState {
    public static final SessionState EMPTY = new SessionState(null);

    public final Config config;

    public SessionState(Config config) {
        this.config = config;
    }

    /** The session's config. */
    public static final class Config {
        public final Payment payment;

        public Config(Payment payment) {
            this.payment = payment;
        }
    }

    /** The payment row: its label and its visibility. */
    public static final class Payment {
        public final String label;
        public final Visibility visibility;

        public Payment(String label, Visibility visibility) {
            this.label = label;
            this.visibility = visibility;
        }
    }
}
