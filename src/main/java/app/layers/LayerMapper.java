package app.layers;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * Sorts a changed layer of the home map behind a kind: 0 gives the layer when it left the map
 * (the source no longer holds it), 1 when it is (still) on the map; otherwise nothing.
 */
public final class LayerMapper implements Function<Object, Maybe<Object>> {
    public final LayerSource source;
    public final int kind;

    public LayerMapper(LayerSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Maybe<Object> apply(Object layer) {
        switch (kind) {
            case 0:
                return source.contains(layer) ? Maybe.empty() : Maybe.just(layer);
            case 1:
                return source.contains(layer) ? Maybe.just(layer) : Maybe.empty();
            default:
                throw new IllegalStateException("LayerMapper kind " + kind + " is not known");
        }
    }
}
