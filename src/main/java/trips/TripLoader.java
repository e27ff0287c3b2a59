package trips;

import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;
import java.util.Map;

/** Loads the trips paid from an account (the account of the chosen payment method). */
public final class TripLoader {
    /** The trips by account. */
    public interface Repository {
        Single<?> load(Object accountId);
    }

    public final Repository repository;
    /** The trips last loaded, by the payment method they were loaded for (ChainDispatcher 5). */
    public final Map<Object, Object> trips = new HashMap<>();

    public TripLoader(Repository repository) {
        this.repository = repository;
    }
}
