package confirm;

import io.reactivex.rxjava3.core.Single;

/**
 * An order that waits for the passenger's confirmation: its id, and the answer (true: confirmed)
 * once the passenger gives it.
 */
public final class PendingOrder {
    public final Object orderId;
    public final Single<Boolean> confirmation;

    public PendingOrder(Object orderId, Single<Boolean> confirmation) {
        this.orderId = orderId;
        this.confirmation = confirmation;
    }
}
