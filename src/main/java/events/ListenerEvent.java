package events;

import app.api.Bounds;
import model.OrderListener;

/**
 * Tells one waiting listener that the card details of an account were loaded: the listener and the
 * account they were loaded for (app.dispatch.TaskRunnable kind 14).
 */
public final class ListenerEvent {
    public final OrderListener listener;
    public final Bounds account;

    public ListenerEvent(OrderListener listener, Bounds account) {
        this.listener = listener;
        this.account = account;
    }
}
