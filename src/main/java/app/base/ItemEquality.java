package app.base;

import app.api.Point;
import app.geo.util.GeoMath;

import java.util.function.BiFunction;

/** Kind 9: two route points are equal when they lie at the same place (to the micro-degree). */
public final class ItemEquality implements BiFunction<Point, Point, Boolean> {
    public final int kind;

    public ItemEquality(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean apply(Point a, Point b) {
        return GeoMath.sameLatLng(a, b);
    }
}
