package app.events;

import app.actions.HomeAction;
import app.mvp.Intent2;

/**
 * What the main screen's view reports. Its events are the home screen's actions
 * (app.actions.HomeAction, which controllers.IntentFactory 1 builds): Type gives the main screen's
 * names for their types. Leaving is BACK, opening the wallet its balance, topping the wallet up
 * the top-up of its debt, choosing the pickup time a pre-order, starting a delivery order opens
 * the delivery, creating the order asks where to, and a destination picked from the list is the
 * saved place (its waypoint id).
 */
public final class MainUiEvent extends Intent2<HomeAction.Type> {
    /** The main screen's names for the home screen's action types. */
    public static final class Type {
        public static final HomeAction.Type EXIT = HomeAction.Type.BACK;
        public static final HomeAction.Type OPEN_WALLET = HomeAction.Type.WALLET_BALANCE;
        public static final HomeAction.Type CHOOSE_TIME = HomeAction.Type.PREORDER;
        public static final HomeAction.Type TOP_UP_WALLET = HomeAction.Type.TOP_UP_DEBT;
        public static final HomeAction.Type START_DELIVERY_ORDER = HomeAction.Type.OPEN_DELIVERY;
        public static final HomeAction.Type CREATE_ORDER = HomeAction.Type.WHERE_TO;
        public static final HomeAction.Type SET_DESTINATION_PLACE = HomeAction.Type.PREDEFINED_PLACE;

        private Type() {
        }
    }

    /** An event with no type yet (app.passenger.main.DefaultSupplier 0). */
    public MainUiEvent() {
    }
}
