package cache;

import io.reactivex.rxjava3.functions.Function;
import location.Coordinates;

/**
 * Mappings of the map's position stream, picked by kind. 9: a resolved position becomes the
 * coordinates it holds; a stream without a position source ends at EMPTY.
 */
public final class CacheTask implements Function<Object, Object> {
    public final int kind;

    public CacheTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 9) {
            throw new IllegalStateException("CacheTask kind " + kind + " is not a position mapping");
        }
        if (value instanceof Coordinates) {
            return value;
        }
        if (value instanceof geometry.Position) {
            geometry.Position position = (geometry.Position) value;
            return new Coordinates(position.latitude, position.longitude);
        }
        return Coordinates.EMPTY;
    }
}
