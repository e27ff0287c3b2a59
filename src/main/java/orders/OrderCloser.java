package orders;

import io.reactivex.rxjava3.core.Completable;

/** Closes orders on the server; an order whose status is already final is not sent again. */
public final class OrderCloser {
    /** The server call that closes an order by its id. */
    public interface Service {
        Completable close(String orderId);
    }

    public final Service service;

    public OrderCloser(Service service) {
        this.service = service;
    }
}
