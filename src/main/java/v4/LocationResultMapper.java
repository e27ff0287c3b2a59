package v4;

import location.NearbyLoader;

/**
 * Hands on what a search found near a location (kind 18: the nearby search): the list of places,
 * as CombinedSearchSource compares (MultiFunction2 4) and maps (MultiFunction 4) it.
 */
public final class LocationResultMapper implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final int kind;
    public final NearbyLoader loader;
    public final app.api.Location location;

    public LocationResultMapper(int kind, NearbyLoader loader, app.api.Location location) {
        this.kind = kind;
        this.loader = loader;
        this.location = location;
    }

    @Override
    public Object apply(Object found) {
        if (kind != 18) {
            throw new IllegalStateException("LocationResultMapper kind " + kind + " is not known");
        }
        return found;
    }
}
