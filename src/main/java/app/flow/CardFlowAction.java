package app.flow;

import app.payment.CheckoutPresenter;
import app.presenter2.Transition;
import app.screen.RegionPresenter;
import app.ui.PaymentScreen;

import java.util.List;
import java.util.function.Supplier;

/**
 * Builds the screen a payment-card flow of the home screen opens (HomePresenter, its payment
 * method tapped), by kind: 1, the checkout's payment method choice for the current method (the
 * list may be null when none is saved), shown from the bottom.
 */
public final class CardFlowAction implements Supplier {
    public final RegionPresenter flow;
    public final List cards;
    public final int kind;

    public CardFlowAction(RegionPresenter flow, List cards, int kind) {
        this.flow = flow;
        this.cards = cards;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 1) {
            throw new IllegalStateException("CardFlowAction kind " + kind + " is not known");
        }
        PaymentScreen screen = new CheckoutPresenter(flow.registry, cards, false);
        screen.transition = Transition.Direction.TO_BOTTOM;
        return screen;
    }
}
