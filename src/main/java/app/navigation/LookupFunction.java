package app.navigation;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Lookup steps for Maybe chains, by kind.
 * Kind 0 (WalletPaymentResolver.findWalletById): a lookup's Optional result as a Maybe, empty when
 * nothing was found.
 */
public final class LookupFunction implements Function<Object, MaybeSource<Object>> {
    public final int kind;

    public LookupFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public MaybeSource<Object> apply(Object value) {
        switch (kind) {
            case 0: {
                Optional<?> found = (Optional<?>) value;
                return found.isPresent() ? Maybe.just((Object) found.get()) : Maybe.empty();
            }
            default:
                throw new IllegalArgumentException("No lookup of kind " + kind);
        }
    }
}
