package app.view;

import app.billing.PaymentMethod;
import app.mvp.Action;

/**
 * One thing the order's payment screen (app.payment.PaymentsScreenPresenter) shows: what (type)
 * and its value.
 */
public final class PaymentsViewEvent extends Action<PaymentsViewEvent.Type> {

    public enum Type {
        /** The payment method the order is paid with (a PaymentTypeInfo). */
        SHOW_PAYMENT_TYPE,
        /** The pickup time (a TimeInfo). */
        SHOW_TIME,
        /** The payment row's label and whether it is hidden (a PaymentInfo). */
        SHOW_PAYMENT,
        /** The fares per reason (a map of ReasonKey to FareAmount). */
        SHOW_FARES
    }

    public PaymentsViewEvent(Type type, Object value) {
        super(type, value);
    }

    /** The payment method the order is paid with. */
    public static final class PaymentTypeInfo {
        public final PaymentMethod method;

        public PaymentTypeInfo(PaymentMethod method) {
            this.method = method;
        }
    }

    /** A pickup time; expired when it is missing or already passed. */
    public static final class TimeInfo {
        public final Long time;
        public final boolean expired;

        public TimeInfo(Long time, boolean expired) {
            this.time = time;
            this.expired = expired;
        }
    }

    /** The payment row: its label from the session's config, and whether the config hides it. */
    public static final class PaymentInfo {
        public final String label;
        public final boolean hidden;

        public PaymentInfo(String label, boolean hidden) {
            this.label = label;
            this.hidden = hidden;
        }
    }
}
