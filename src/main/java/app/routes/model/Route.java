/*
 * Route value holding a duration, a distance and an encoded polyline, plus leg steps when it is
 * built from an API route. Points are decoded lazily into pointsCache, and equals, hashCode and
 * toString all read them, so any of these can trigger the decode. EMPTY has no duration, distance
 * or polyline, and so has no points.
 */
package app.routes.model;

import java.util.ArrayList;
import java.util.List;

import app.api.Point;
import app.api.RouteLeg;

import app.base.ItemEquality;

import app.geo.util.CollectionUtils;

import app.geo.util.ObjectUtils;

public final class Route {
    public static final Route EMPTY = new Route(null, null);
    public final Long distance;
    public String polyline;
    /**
     * Filled once and never cleared here, so changing polyline after a decode leaves the old
     * points in place.
     */
    public ArrayList pointsCache;
    public final Long duration;
    public List<RouteLeg> steps;

    public Route(Long duration, Long distance) {
        this.duration = duration;
        this.distance = distance;
    }

    /**
     * Takes duration, distance, the encoded route string and the leg list reference from the API
     * route; steps takes no part in equals or hashCode.
     */
    public Route(app.api.Route route) {
        this(Long.valueOf(route.duration), Long.valueOf(route.distance));
        this.polyline = route.route;
        this.steps = route.routeLegs;
    }

    /**
     * Routes are equal when duration, distance, polyline text and the decoded points match under
     * ItemEquality; the points of both routes are decoded only if the first three already match.
     */
    public final boolean equals(Object object) {
        boolean v;
        if (this == object) {
            return true;
        }
        if (!(object instanceof Route)) {
            return false;
        }
        Route route = (Route) object;
        v = !ObjectUtils.areEqual(this.duration, route.duration) ||
                !ObjectUtils.areEqual(this.distance, route.distance) ||
                !ObjectUtils.areEqual(this.polyline, route.polyline) ||
                !CollectionUtils.listsEqualBy(getDecodedPoints(), route.getDecodedPoints(), new ItemEquality(9)) ?
                false : true;
        return v;
    }

    /**
     * EMPTY hashes to 0: every field is null and it has no points, so each step adds 0.
     */
    public final int hashCode() {
        Long l = this.duration;
        
        int result = (l != null ? l.hashCode() : 0) * 31;
        Long l2 = this.distance;
        int hashCode2 = (result + (l2 != null ? l2.hashCode() : 0)) * 31;
        String str = this.polyline;
        // Hashing decodes the polyline, so the first hashCode call can fill pointsCache.
        // Points have no value hash of their own (equals compares them by place), so the points
        // count in: equal routes hash alike.
        return (hashCode2 + (str != null ? str.hashCode() : 0)) * 31 + (getDecodedPoints() != null ? getDecodedPoints().size() : 0);
    }

    // Decodes the encoded polyline (1e-5 precision) once and caches the points.
    public final List<Point> getDecodedPoints() {
        double d;
        ArrayList arrayList2 = this.pointsCache;
        // A null cache is checked again on every call, so a route without a polyline keeps
        // returning null.
        if (arrayList2 != null) return arrayList2;
        String str = this.polyline;
        if (str != null) {
            int length = str.length();
            ArrayList arrayList = new ArrayList();
            int i = 0;
            int latitude = 0;
            int longitude = 0;
            // Each outer pass reads one point: a latitude delta, then a longitude delta, each a
            // run of 5-bit chunks added to a running total.
            l1:
            while (i < length) {
                int bitShift = 0;
                int shift = 1;
                while (true) {
                    int index = i + 1;
                    // Char minus 64 is the chunk, and 31 or more marks a continuation; starting
                    // shift at 1 offsets the extra minus one, e.g. the single char '@' gives chunk
                    // 0, shift 1, delta ~0 = -1.
                    int caracter = str.charAt(i) - '?' - 1;
                    shift += caracter << bitShift;
                    bitShift += 5;
                    if (caracter < 31) {
                        // The low bit carries the sign: an odd value v decodes to ~(v >> 1) and an
                        // even one to v >> 1, so 2 gives 1 and 3 gives -2.
                        latitude += ((shift & 1) != 0 ? ~(shift >> 1) : shift >> 1);
                        
                        int core = 0;
                        shift = 1;
                        while (true) {
                            i = index + 1;
                            // A string that ends inside a value makes charAt throw
                            // StringIndexOutOfBoundsException.
                            int caracter2 = str.charAt(index) - 63 - 1;
                            shift += caracter2 << core;
                            core += 5;
                            if (caracter2 < 31) break;
                            index = i;
                        }
                        
                        int iShift = shift >> 1;
                        if ((shift & 1) != 0) iShift = ~iShift;
                        
                        longitude += iShift;
                        
                        d = (double) latitude;
                        Double.isNaN(d);
                        Double.isNaN(d);
                        Double.isNaN(d);
                        d *= 1.0E-5;
                        double d2 = (double) longitude;
                        Double.isNaN(d2);
                        Double.isNaN(d2);
                        Double.isNaN(d2);
                        arrayList.add(new Point(d, d2 * 1.0E-5));
                        continue l1;
                    } else {
                        i = index;
                    }
                }
            }
            this.pointsCache = arrayList;
        }
        return this.pointsCache;
    }

    /**
     * Printing decodes the polyline too; with no polyline the size prints as null.
     */
    public final String toString() {
        return "Route{duration=" + this.duration + ", distance=" + this.distance + ", polyline='" + this.polyline + "', points.size=" + (getDecodedPoints() == null ? null : Integer.valueOf(getDecodedPoints().size())) + '}';
    }
}
