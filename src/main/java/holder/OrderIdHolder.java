package holder;

import app.api.Bounds;

/** Keeps the id of the order just created, for the screens that follow it. */
public final class OrderIdHolder {
    public Bounds orderId;
}
