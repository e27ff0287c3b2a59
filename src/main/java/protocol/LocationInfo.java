package protocol;

/**
 * The description of a place that a location screen shows; the screens only hand it on (it is
 * kept by the location presenter and shown when its map is ready).
 */
public final class LocationInfo {
}
