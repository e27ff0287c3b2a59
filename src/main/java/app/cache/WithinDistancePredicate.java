/*
 * Keeps a candidate whose driver.quote is strictly closer to origin than maxDistance by
 * GeoMath.distance; with maxDistance 100, a distance of 99.9 passes and exactly 100 fails.
 */
package app.cache;

import app.api.Location2;

import app.geo.util.GeoMath;

public final class WithinDistancePredicate implements java.util.function.Predicate {
    public final RecentDriverCache owner;

    public final Location2 origin;

    public final long maxDistance;

    public WithinDistancePredicate(RecentDriverCache owner, Location2 origin, long maxDistance) {
        this.owner = owner;
        this.origin = origin;
        this.maxDistance = maxDistance;
    }

    @Override
    public final boolean test(Object item) {
        final RecentDriverCache.Candidate this_scalar = (RecentDriverCache.Candidate) item;
        return GeoMath.distance(this.origin, this_scalar.driver.quote) < this.maxDistance;
    }
}
