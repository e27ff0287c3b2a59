package app.location;

import java.util.function.Predicate;

import app.api.Point;
import app.api.WorkingZone;
import app.directions.RouteChecks;

/**
 * Tests one item against a point; the kind says how. Kind 3: a working zone whose region holds
 * the point (in its include area and outside its exclude areas).
 */
public final class PointPredicate implements Predicate {
    public final int kind;
    public final Point point;

    public PointPredicate(int kind, Point point) {
        this.kind = kind;
        this.point = point;
    }

    @Override
    public final boolean test(Object item) {
        switch (kind) {
            case 3:
                return RouteChecks.intersectsStep(point, (WorkingZone) item);
            default:
                throw new IllegalArgumentException("PointPredicate kind " + kind);
        }
    }
}
