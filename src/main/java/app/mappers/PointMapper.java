package app.mappers;

import java.util.function.Function;

import app.api.Location2;
import app.geo.util.GeoMath;
import app.map.motion.Marker;

/**
 * Maps one route element to its map point, by kind. Kind 19: a stop marker gives the point it
 * stands at (MultiStopRouteController's camera fitting). Kind 20: a waypoint's location gives its
 * point, null for none (ActiveTripRoutePresenter's remaining waypoints).
 */
public final class PointMapper implements Function<Object, Object> {
    public final int kind;

    public PointMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 19:
                return ((Marker) value).position;
            case 20:
                return GeoMath.toLatLng((Location2) value);
            default:
                throw new IllegalStateException("PointMapper kind " + kind + " is not known");
        }
    }
}
