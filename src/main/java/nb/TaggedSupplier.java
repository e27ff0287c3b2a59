package nb;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * Fallback values by kind: 20, with no last location there are no matches
 * (app.matching.MatchRepository.observeMatches through TaggedDispatcher kind 0).
 */
public final class TaggedSupplier implements Supplier<Object> {
    public final int kind;

    public TaggedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 20:
                return Observable.just(Optional.empty());
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
