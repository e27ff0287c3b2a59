package app.actions;

import app.mvp.Intent2;

/** What the home screen's view sends: back, wallet balance, top up with debt, preorder, add a card, where to, a predefined place (its waypoint id), a live tracking update, location policy accepted, delivery. */
public final class HomeAction extends Intent2<HomeAction.Type> {
    public enum Type {
        BACK,
        WALLET_BALANCE,
        TOP_UP_DEBT,
        PREORDER,
        ADD_CARD,
        WHERE_TO,
        PREDEFINED_PLACE,
        TRACKING_UPDATE,
        LOCATION_POLICY_ACCEPTED,
        OPEN_DELIVERY
    }

    public HomeAction(Type type, Object payload) {
        super(type, payload);
    }
}
