package domain;

import app.api.Bounds;

/**
 * What the server answered to a create-order request: the new order's id, or the error (one of the
 * server's error codes) that kept it from being created.
 */
public final class CreateOrderResult {
    public final Bounds orderId;
    public final Enum<?> error;

    public CreateOrderResult(Bounds orderId, Enum<?> error) {
        this.orderId = orderId;
        this.error = error;
    }
}
