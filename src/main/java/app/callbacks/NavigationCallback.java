package app.callbacks;

import app.api2.OrderDetails;
import app.api2.TripDetails;
import app.navigation.NavigationRepository;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * The navigation repository's steps, by kind: 10 an answered order's trip details
 * (NavigationRepository.loadNavigation), or EMPTY_TRIP when the answer holds none, which the
 * combiner then turns into an empty result.
 */
public final class NavigationCallback implements Function<Object, Maybe<Object>> {
    public final int kind;
    public final NavigationRepository repository;

    public NavigationCallback(int kind, NavigationRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Maybe<Object> apply(Object value) {
        switch (kind) {
            case 10: {
                Object result = ((OrderDetails) value).result;
                return Maybe.just(result instanceof TripDetails ? result : NavigationRepository.EMPTY_TRIP);
            }
            default:
                throw new IllegalArgumentException("NavigationCallback kind " + kind);
        }
    }
}
