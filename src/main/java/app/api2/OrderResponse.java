package app.api2;

/**
 * A server's answer kept for one request: the value it carried (MultiFunctionAdapter kind 5 reads
 * it as an Optional; TaskDispatcher 16 hands the answer on as it is).
 */
public final class OrderResponse {
    public Object value;

    public OrderResponse(Object value) {
        this.value = value;
    }
}
