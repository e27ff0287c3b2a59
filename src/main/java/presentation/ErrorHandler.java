package presentation;

import app.presenter2.Transition;

import screens.PaymentScreen;

/**
 * Brings a screen to the page at a position (analytics.events.DispatchConsumer kind 3). mode is a
 * 1-based code (text.TextBuilders.ordinal): 2 scrolls to the page, 3 selects it, 4 moves to it; the
 * direction is the transition, RIGHT_TO_LEFT unless set before the first use.
 */
public final class ErrorHandler {
    public final PaymentScreen screen;
    public final int mode;
    public Transition.Direction direction;

    public ErrorHandler(PaymentScreen screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }
}
