package app.orders;

/**
 * The parts of the order screen's view that app.orders.OrderPresenter binds through
 * app.comms.ValueMapper kinds 24 to 28 (OrderView is one): the call button's text, the distance
 * label, the details image, the timer and the cancel button.
 */
public interface TimeSlot {
    Object getName();

    Object getDescription();

    Object getDate();

    Object getLabel();

    Object getId();
}
