package app.api;

/**
 * The service a ride request goes to (app.session.RideChannel.submitRequest): the ride screen's
 * channel hands it on with the request, unchanged, to the order state that sends it.
 */
public interface RideService {
    /** The order whose ride the request is for (OrderState.sendRequest puts it on the status update). */
    Bounds getOrderId();
}
