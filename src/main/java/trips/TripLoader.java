package trips;

import io.reactivex.rxjava3.core.Single;

/** Loads the trips paid from an account (the account of the chosen payment method). */
public final class TripLoader {
    /** The trips by account. */
    public interface Repository {
        Single<?> load(Object accountId);
    }

    public final Repository repository;

    public TripLoader(Repository repository) {
        this.repository = repository;
    }
}
