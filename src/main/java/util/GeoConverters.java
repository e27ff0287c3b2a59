package util;

import app.api.Location2;
import app.api.Point;
import app.geo.util.GeoMath;

/** Turns a located point into the plain coordinates that the zone checks take. */
public final class GeoConverters {
    private GeoConverters() {
    }

    public static Point toCoordinates(Location2 location) {
        return location == null ? null : GeoMath.toLatLng(location);
    }
}
