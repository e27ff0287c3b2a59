package app.view;

import app.mvp.Action;

/**
 * What the order screen's presenter (app.order.OrderPresenter, through sendCommand) tells its view
 * to show: the kind and its value.
 */
public final class ViewCommand extends Action<ViewCommand.Kind> {

    public enum Kind {
        /** Payload: the route item to show, or null to show none. */
        SHOW_CURRENT_ITEM,
        /** Payload: the location services status to ask the user to change. */
        REQUEST_LOCATION_SERVICES,
        /** Payload: the service's availability at the pickup point. */
        SHOW_SERVICE_AVAILABILITY,
        /** Payload: the OrderStatus the create request failed with. */
        NOTIFY_ERROR_ON_CREATE_ORDER,
        /** Payload: Boolean, whether the order is being created. */
        SHOW_ORDER_CREATING,
        SHOW_NON_EXISTENT_PICKUP_TIME,
        SHOW_DOUBLE_PICKUP_TIME,
        NOTIFY_NO_AVAILABLE_DRIVERS,
        NOTIFY_NO_SUITABLE_TARIFFS,
        /** Payload: the pickup pin's state (app.viewstate.EtaState). */
        SET_POINT_STATE
    }

    public ViewCommand(Kind type, Object payload) {
        super(type, payload);
    }
}
