package maps;

import location.Coordinates;

/**
 * The home map's fallback values. NONE is the position the map's stream gives when there is no
 * location source to ask: "no position yet" (Coordinates.EMPTY, which cache.CacheTask passes on
 * as it is).
 */
public final class MapDefaults {
    public static final Coordinates NONE = Coordinates.EMPTY;

    private MapDefaults() {
    }
}
