package app.actions;

import app.mvp.Action;

/**
 * What the main screen is told to show (app.passenger.main.MainPresenter.dispatch applies it by the
 * type's ordinal), with its payload.
 */
public class MainAction extends Action<MainAction.Type> {

    public enum Type {
        /** Payload: String, the previous order to tell about. */
        SHOW_PREVIOUS_ORDER,
        /** Payload: Boolean, whether the wallet action shows its "open wallet" text. */
        SHOW_OPEN_WALLET,
        /** Payload: Money, the wallet balance (null hides it). */
        SHOW_BALANCE,
        /** Payload: Money, a negative balance to top up (null hides the top-up action). */
        SHOW_TOP_UP,
        /** Payload: Boolean, an order now (true) or later. */
        SET_ORDER_NOW,
        /** Not shown on this screen. */
        UNUSED,
        /** Payload: Boolean, whether a payment method is selected. */
        SHOW_PAYMENT_SELECTED,
        /** Payload: Boolean, whether saved places allow a delivery order. */
        SHOW_START_DELIVERY,
        /** Payload: the collection of destination waypoints. */
        SHOW_DESTINATIONS,
        /** Payload: app.location.LocationRequest.Params, a location permission or settings request. */
        REQUEST_LOCATION,
        /** Payload: ProfileRestriction, the account's restriction. */
        SHOW_RESTRICTION,
        /** Payload: Boolean, whether the operation queue text shows. */
        SHOW_OPERATION_QUEUE,
        /** Payload: handed to the view as it is. */
        SHOW_IN_VIEW,
        /*
         * The home screen's commands that the main screen's view presenter shows nothing for
         * (MainPresenter: ordinals above 12 do nothing).
         */
        /** Payload: Boolean, whether the account is a demo one. */
        SHOW_DEMO_VIEW,
        /** Payload: Boolean, whether the account needs a card. */
        SHOW_ADD_CARD_MESSAGE,
        /** Payload: String, the location policy's text. */
        SHOW_LOCATION_POLICY_NOTIFICATION,
        /** Payload: Boolean, whether a flow is in progress. */
        SHOW_PROGRESS,
        /** Payload: the map event that asks for the location services. */
        REQUEST_LOCATION_SERVICES,
        /** Payload: String, the address to open in the system browser. */
        OPEN_EXTERNAL_BROWSER
    }

    public MainAction(Type type, Object payload) {
        super(type, payload);
    }
}
