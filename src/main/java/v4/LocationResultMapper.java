package v4;

import app.geo.util.Pair2;
import location.NearbyLoader;

/** Pairs the location a search was made for with what it found (kind 18: the nearby search). */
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
        return new Pair2<>(location, found);
    }
}
