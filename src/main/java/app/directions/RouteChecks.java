/*
 * Decides whether a position lies inside any working zone a route allows. intersectsAny walks the
 * route's bound codes and finds the first zone whose workingZoneId equals each code. It passes
 * that zone to intersectsStep, which rejects positions in the zone's exclude areas and then tests
 * the include area with intersectsGeometry. intersectsGeometry handles circle and polygon areas
 * and returns false for anything else.
 */
package app.directions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.api.Area;
import app.api.Bounds;
import app.api.Circle;
import app.api.Point;
import app.api.Polygon;
import app.api.WorkingZone;

import app.api2.TripDetails;

import app.geo.util.CollectionUtils;
import app.geo.util.GeoMath;
import app.geo.util.ListUtils;

import app.geometry.Geometry;

public final class RouteChecks {
    public static boolean intersectsAny(
            Point position,
            ArrayList zones,
            TripDetails route
    ) {
        // A null route allows no zone.
        if (route == null) {
            return false;
        }

        final List<Bounds> codes = ListUtils.orEmpty(route.bounds);
        for (final Bounds code : codes) {
            // A null zone entry or a null code never matches.
            final Predicate<WorkingZone> match =
                    new Predicate() {
                        @Override
                        public final boolean test(Object t) {
                            return t != null
                                    && code != null
                                    && code.equals(((WorkingZone) t).workingZoneId);
                        }
                    };

            final List<WorkingZone> byCode = (zones == null
                    ? Collections.<WorkingZone>emptyList()
                    : (List<WorkingZone>) zones)
                    .stream()
                    .filter(match)
                    .collect(Collectors.toList());

            // Only the first zone with the code is tested. A code with no zone gives null, which
            // intersectsStep rejects, so the loop moves on to the next code.
            final WorkingZone zone = byCode.isEmpty() ? null : byCode.get(0);

            if (intersectsStep(position, zone)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null zone gives false. A position inside one of the region's exclude areas is rejected
     * before the include area is tested.
     */
    public static boolean intersectsStep(
            Point position,
            WorkingZone zone
    ) {
        if (zone == null) {
            return false;
        }

        final ArrayList<Area> excluded = zone.region.excludeAreas;

        final boolean isExcluded = CollectionUtils.anyMatch(
                excluded,
                a -> intersectsGeometry(position, (Area) a));

        if (isExcluded) {
            return false;
        }

        final Area area = zone.region.includeArea;

        return intersectsGeometry(position, area);
    }

    /**
     * A null area, or an id other than 28 or 29, gives false.
     */
    public static boolean intersectsGeometry(
            Point position,
            Area area
    ) {
        boolean inside = true;
        boolean result = false;

        // Id 28 is handled as a Circle: the position is inside when the distance from
        // GeoMath.vincentyInverse is at most the radius, so a point on the rim counts.
        if (area != null && area.getId() == 28) {
            final Circle circle = (Circle) area;
            final float[] distance = new float[1];
            GeoMath.vincentyInverse(position.latitude, position.longitude, circle.latitude, circle.longitude, distance);
            return distance[0] <= circle.radius.floatValue();
        }

        // Id 29 is handled as a Polygon; fewer than three points give false.
        if (area != null && area.getId() == 29) {
            final Polygon polygon = (Polygon) area;
            final ArrayList points = polygon.points;
            if ((points == null ? 0 : points.size()) >= 3) {
                final Geometry.DoublePath path = new Geometry.DoublePath(polygon.points.size());
                boolean first = true;
                for (Point point : (ArrayList<Point>) polygon.points) {
                    if (first) {
                        // The path uses longitude as x and latitude as y, and the test position
                        // below is read the same way.
                        path.moveTo(point.longitude, point.latitude);
                        first = false;
                        continue;
                    }
                    path.lineTo(point.longitude, point.latitude);
                }
                path.closePath();
                final double x = position.longitude;
                final double y = position.latitude;
                // Point must be finite and the path must have at least two segments.
                if (y * 0.0 + x * 0.0 == 0.0 && path.numTypes >= 2) {
                    // With mask -1 any non-zero crossing count means inside; with mask 1 only an
                    // odd count does. For example, 2 crossings is inside under the first and
                    // outside under the second.
                    final int mask = path.windingRule == 1 ? -1 : 1;
                    if ((path.pointCrossings(x, y) & mask) == 0) {
                        inside = false;
                    }
                } else {
                    inside = false;
                }
                result = inside;
            }
        }

        return result;
    }
}
