/*
 * True for a candidate whose timestamp is at or before the stored value, so removeIf drops it;
 * evictOlderThan passes timestamp minus maxAge.
 */
package app.cache;

public final class RecentEnoughPredicate implements java.util.function.Predicate {
    public final long maxAge;

    public RecentEnoughPredicate(long maxAge) {
        this.maxAge = maxAge;
    }

    @Override
    public final boolean test(Object candidate) {
        long candidate_field = ((RecentDriverCache.Candidate) candidate).timestamp;
        return candidate_field <= this.maxAge;
    }
}
