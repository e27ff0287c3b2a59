/*
 * Keeps payment details in a concurrent map keyed by Bounds id and returns each as a Single, which
 * fails with NoSuchElementException when no details are stored for the id.
 */
package interactors;

import app.api.Bounds;
import io.reactivex.rxjava3.core.Single;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the details of payments by id; a lookup of an unknown payment fails. */
public final class PaymentRepository {
    public final Map<Bounds, Object> details = new ConcurrentHashMap<>();

    public void put(Bounds id, Object paymentDetails) {
        details.put(id, paymentDetails);
    }

    public Single<Object> getPaymentDetails(Bounds id) {
        // The map is read when the Single is subscribed, not when this method is called, so a put
        // made in between is found.
        return Single.fromCallable(() -> {
            Object found = details.get(id);
            if (found == null) {
                throw new NoSuchElementException("No payment " + id);
            }
            return found;
        });
    }
}
