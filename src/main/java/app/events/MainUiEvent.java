package app.events;

import app.mvp.Intent2;

/**
 * What the main screen's view reports: leaving, opening the wallet, choosing the pickup time,
 * topping the wallet up, starting a delivery order, creating the order, and a destination picked
 * from the list (its waypoint).
 */
public final class MainUiEvent extends Intent2<MainUiEvent.Type> {
    public enum Type {
        EXIT,
        OPEN_WALLET,
        CHOOSE_TIME,
        TOP_UP_WALLET,
        START_DELIVERY_ORDER,
        CREATE_ORDER,
        SET_DESTINATION_PLACE
    }

    /** An event with no type yet (app.passenger.main.DefaultSupplier 0). */
    public MainUiEvent() {
    }

    public MainUiEvent(Type type, Object payload) {
        super(type, payload);
    }
}
