package ordersummary;

import model.Order;

/** What the order summary row shows: the order (title, price) and its button's state. */
public final class OrderSummaryState {
    public final Order order;
    public final boolean buttonVisible;
    public final boolean buttonEnabled;

    public OrderSummaryState(Order order, boolean buttonVisible, boolean buttonEnabled) {
        this.order = order;
        this.buttonVisible = buttonVisible;
        this.buttonEnabled = buttonEnabled;
    }
}
