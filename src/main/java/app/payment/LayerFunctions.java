package app.payment;

import app.layers.LayerSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * The home map's layer steps behind a kind: 18 takes a change of the map's layers to the layers
 * shown now (in order), so the map redraws them all.
 */
public final class LayerFunctions implements Function<Object, Maybe<Object>> {
    public final int kind;
    public final LayerSource source;

    public LayerFunctions(int kind, LayerSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Maybe<Object> apply(Object change) {
        if (kind != 18) {
            throw new IllegalStateException("LayerFunctions kind " + kind + " is not known");
        }
        return Maybe.just(source.current());
    }
}
