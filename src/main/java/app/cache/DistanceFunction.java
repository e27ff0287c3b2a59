/*
 * Sort key for Comparator.comparingDouble in RecentDriverCache.findNearest: the GeoMath distance
 * from the fixed origin to a candidate's driver.quote, so the minimum is the closest candidate.
 */
package app.cache;

import app.api.Location2;

import app.geo.util.GeoMath;

import java.util.function.ToDoubleFunction;

public final class DistanceFunction implements ToDoubleFunction {
    public final RecentDriverCache fields;

    public final Location2 origin;

    public DistanceFunction(RecentDriverCache fields, Location2 origin) {
        this.fields = fields;
        this.origin = origin;
    }

    @Override
    public final double applyAsDouble(Object object) {
        final RecentDriverCache.Candidate candidate = (RecentDriverCache.Candidate) object;
        final double dist = GeoMath.distance(this.origin, candidate.driver.quote);
        return dist;
    }
}
