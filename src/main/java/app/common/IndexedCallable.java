package app.common;

import app.api.NearbyPlace;
import app.api.Point;
import app.callbacks.PaymentRepository;

import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.List;

/**
 * The deferred step of a lookup, by kind. Kind 2: the nearby addresses of a point that the local
 * query doesn't have are loaded from the repository's gateway, and the list loaded is saved for
 * that point and radius (the save runs until the repository's disposables end).
 */
public final class IndexedCallable implements Supplier<MaybeSource<List<NearbyPlace>>> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public IndexedCallable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public MaybeSource<List<NearbyPlace>> get() {
        Point point = (Point) first;
        PaymentRepository repository = (PaymentRepository) second;
        Float radius = (Float) third;
        return repository.gateway.loadAddresses(point, radius)
                .doOnSuccess(list -> repository.disposables.add(repository.remote.saveAddresses(point, radius, list).subscribe()));
    }
}
