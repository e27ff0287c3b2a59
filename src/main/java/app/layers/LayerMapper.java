package app.layers;

import app.suggest.Waypoint;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import places.cache.SavedPlacesStore;
import push.PushMessage;

/**
 * The home screen's steps over a push's navigation info, behind a kind: 0 passes a delivery order's
 * info on when it carries the delivery page (DeliveryUrl); 1 gives the saved place that an "order
 * to saved place" info names (ORDER_TO_SAVED_PLACE_ID_KEY), when the source's store holds it.
 */
public final class LayerMapper implements Function<Object, Maybe<Object>> {
    public final LayerSource source;
    public final int kind;

    public LayerMapper(LayerSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Maybe<Object> apply(Object value) {
        PushMessage info = (PushMessage) value;
        switch (kind) {
            case 0:
                return info.data.get("DeliveryUrl") != null ? Maybe.just(info) : Maybe.empty();
            case 1: {
                SavedPlacesStore store = source.places;
                String placeId = info.data.get("ORDER_TO_SAVED_PLACE_ID_KEY");
                if (store == null || placeId == null) {
                    return Maybe.empty();
                }
                // The store keys its places by their int ids.
                return Maybe.fromCallable(() -> (Waypoint) store.places.get(Integer.valueOf(placeId)));
            }
            default:
                throw new IllegalStateException("LayerMapper kind " + kind + " is not known");
        }
    }
}
