package app.remote;

import app.api.Bounds;
import app.api2.RideState;
import app.cancel.ReasonHolder;
import app.client.ApiClient;
import app.messages.CancelOrder;
import app.messages.OrderDetails;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * The server's order calls that the cancel screen makes: the cancel request itself, and the
 * streams of orders that the server pushes (the order list's items, and its notifications).
 */
public final class OrderApi {
    public final ApiClient client;

    public OrderApi(ApiClient client) {
        this.client = client;
    }

    /**
     * Asks the server to cancel the order: the order's id, the chosen reason and the passenger's
     * note go in one CancelOrder, with whether the passenger confirmed the fee (the reason is
     * flagged); the Single gives the server's answer (an app.api2.CancelResult).
     * The checkout, context and options are those of the cancel service; the request has no field
     * for them, so they are not sent.
     */
    public final Single<Object> cancelOrder(Bounds orderId, RideState status, ReasonHolder reason, Object checkout,
                                            Object context, Object options) {
        CancelOrder request = new CancelOrder(new OrderDetails(orderId, null, null));
        if (reason != null) {
            request.note = reason.note != null ? reason.note : reason.reason.name();
            request.feeConfirmed = reason.flagged;
        }
        return client.send(request);
    }

    /** The ids of the orders that the server pushes as the passenger's latest. */
    public final Observable<Bounds> lastOrders() {
        return client.watchItems();
    }

    /** The order notifications that the server pushes. */
    public final Observable<Object> query() {
        return client.watchNotifications();
    }
}
