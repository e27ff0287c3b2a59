package handler;

import app.ui.PaymentScreen;

/**
 * Handles a screen's failed load: it keeps the screen it works for while one is attached, and the
 * screen's state as it was when the load ended (app.dispatch.DispatchRunnable kind 25 captures it),
 * so that the screen can be put back in that state.
 */
public final class ErrorHandler {
    /** The screen the handler works for; null while none is attached. */
    public PaymentScreen<?, ?, ?> screen;
    /** The screen's state when the last load ended; null before one did. */
    public Object lastState;
}
