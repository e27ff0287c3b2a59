package tracking;

import io.reactivex.rxjava3.core.Completable;

import java.util.Set;

/** Watches the session's orders: the ids it is given are subscribed to on the server. */
public final class OrderWatcher {
    /** The server's order updates. */
    public interface Service {
        Completable subscribe(Set<?> orderIds);
    }

    public final Service service;

    public OrderWatcher(Service service) {
        this.service = service;
    }
}
