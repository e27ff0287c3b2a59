package pd;

/** One order as a list row shows it (app.comms.ValueMapper kinds 5 to 8). */
public interface OrderItem {
    String getOrderInfoText();

    String getTitle();

    String getIconUri();

    String getSubtitle();
}
