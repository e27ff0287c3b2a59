package subscriptions;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.api2.PaymentMethod;
import model.Place;

/**
 * Keeps the payment chosen for a settlement saved: each change is saved through the repository,
 * and the running saves are held in disposables until the owner clears them.
 */
public final class PaymentSync {
    /** Stores the payment chosen for a settlement. */
    public interface Repository {
        Completable save(Place settlement, PaymentMethod payment);
    }

    public final Repository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public PaymentSync(Repository repository) {
        this.repository = repository;
    }
}
