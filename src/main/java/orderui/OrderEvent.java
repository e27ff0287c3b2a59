package orderui;

import app.api.Money;

/**
 * One event the order screen's presenter sends to its view: what to show (type) and its value
 * (a flag, the stops to pick from, the cost, or nothing).
 */
public final class OrderEvent {

    public enum Type {
        SHOW_PROGRESS,
        REQUEST_SELECT_STOP_POINT,
        SHOW_ORDER_CANCEL_CONFIRMATION,
        NOTIFY_TOLLS_NOT_INCLUDED,
        SHOW_COST,
        ALLOW_CONFIRM,
        NOTIFY_ORDER_STATUS_UPDATE_FAILED
    }

    /** The cost shown for the selected fare: its label and price. */
    public static final class Cost {
        public final String label;
        public final Money price;

        public Cost(String label, Money price) {
            this.label = label;
            this.price = price;
        }
    }

    public final Type type;
    public final Object value;

    public OrderEvent(Type type, Object value) {
        this.type = type;
        this.value = value;
    }
}
