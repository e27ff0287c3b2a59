package app.di;

import io.reactivex.rxjava3.functions.Function;

/**
 * Mappings of the home map's position stream, picked by kind. 26 (DispatchTask 16): a position
 * the map settled on, as Coordinates (a geometry.Position is converted; anything else is no
 * position, Coordinates.EMPTY).
 */
public final class MappingTask implements Function<Object, Object> {
    /** The same conversion as the position stream's own (cache.CacheTask 9). */
    private static final cache.CacheTask POSITIONS = new cache.CacheTask(9);

    public final int kind;

    public MappingTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 26) {
            throw new IllegalStateException("Unknown mapping kind " + kind);
        }
        return POSITIONS.apply(value);
    }
}
