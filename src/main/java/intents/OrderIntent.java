package intents;

import app.mvp.Intent2;

/**
 * What the user does on the order screen (app.order.OrderPresenter.handleIntent), in the order
 * that handleIntent's cases follow, with its payload.
 */
public final class OrderIntent extends Intent2<OrderIntent.Type> {
    public enum Type {
        /** Back pressed (logged). */
        BACK,
        /** Open the order's options through the coordinator. */
        OPEN_OPTIONS,
        /** Confirm the order: pick a stop first when some match the selected services. */
        CONFIRM,
        /** Cancel the order being created. */
        CANCEL_CREATION,
        /** The cancel confirmed: the order being created (or created) is cancelled. */
        CONFIRM_CANCEL,
        /** Close the screen. */
        CLOSE,
        /** Edit the waypoints. */
        EDIT_WAYPOINTS,
        /** Boolean: book with the second service option (true) or the first. */
        SELECT_SERVICE_OPTION,
        /** A pending store entry (pending.PendingStore.Entry) arrived. */
        PENDING_ENTRY,
        /** A place (model.Place) was picked as the pickup. */
        SET_PICKUP_PLACE
    }

    public OrderIntent(Type type, Object payload) {
        super(type, payload);
    }
}
