package app.payment;

import app.api.Point;
import app.geo.util.GeoMath;
import io.reactivex.rxjava3.functions.BiPredicate;

/**
 * Tells whether two map points (the centre the location screens follow) are the same place, at
 * micro-degree resolution; a repeated point is then not handled again. kind is the caller's
 * number for it.
 */
public final class RouteComparators implements BiPredicate<Object, Object> {
    public final int kind;

    public RouteComparators(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object a, Object b) {
        return GeoMath.sameLatLng((Point) a, (Point) b);
    }
}
