package holder;

import model.ObjectId;

/** Keeps the id of the order just created, for the screens that follow it. */
public final class OrderIdHolder {
    public ObjectId orderId;
}
