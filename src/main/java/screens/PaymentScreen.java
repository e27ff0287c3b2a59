package screens;

import app.presenter2.ChildManager;
import app.ui.ViewHolder;

/**
 * A screen whose pages its router shows (analytics.events.DispatchConsumer kind 3): the controller
 * holds the view it is attached to, the session's child manager, which as app.order.WalletAction
 * scrolls, moves or turns to a page by its position.
 */
public class PaymentScreen {
    public final ViewHolder<ChildManager> controller;

    public PaymentScreen(ViewHolder<ChildManager> controller) {
        this.controller = controller;
    }
}
