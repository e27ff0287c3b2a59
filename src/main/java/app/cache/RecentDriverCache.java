/*
 * Keeps a short list of recent driver candidates, each a QuoteOfferPair with a timestamp, and
 * answers nearest-driver queries around a location. Each query first evicts candidates at least
 * maxAge old and trims the list to ten. It then filters by distance with WithinDistancePredicate
 * and picks the smallest DistanceFunction value. Queries act on the list at call time, while add
 * and clear act only when their Completable is subscribed.
 */
package app.cache;

import java.util.Collection;
import java.util.Comparator;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.Comparator;
import java.util.LinkedList;

import app.api.Location2;

import app.orders.ReverseMapper;

import app.payment2.QuoteOfferPair;

public final class RecentDriverCache implements app.sources.RecentDriverSource {
    /**
     * Taken from the config's idleTimeoutMillis and subtracted from clock.now() values, so both
     * must use the same unit.
     */
    public final long maxAge;

    public final clock.Clock clock;

    public RecentDriverCache(config.SdkConfig config, clock.Clock clock) {
        this.maxAge = config.idleTimeoutMillis;
        this.clock = clock;
    }

    /**
     * Candidates; evictOlderThan drops the expired ones, then removes from the end while more than
     * ten remain.
     */
    public final LinkedList entries = new LinkedList();

    @java.lang.Override
    public final io.reactivex.rxjava3.core.Completable clear() {
        final LinkedList entries_list = entries;
        final app.dispatch.DispatchRunnable task = new app.dispatch.DispatchRunnable(16, entries_list);
        return io.reactivex.rxjava3.core.Completable.fromAction(task);
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable add(final app.payment2.QuoteOfferPair driver) {
        final app.tilecache.TileOp op = new app.tilecache.TileOp(8, this, driver);
        return io.reactivex.rxjava3.core.Completable.fromAction(op);
    }

    @Override
    public final io.reactivex.rxjava3.core.Maybe<QuoteOfferPair> findNear(final Location2 location) {
        // Radius 1000 in GeoMath.distance's units, ten times findClose's.
        final io.reactivex.rxjava3.core.Maybe<QuoteOfferPair> nearest_driver = findNearest(location, 1_000L);
        return nearest_driver;
    }

    @Override
    public final io.reactivex.rxjava3.core.Maybe<QuoteOfferPair> findClose(final Location2 location) {
        final io.reactivex.rxjava3.core.Maybe<QuoteOfferPair> nearest_driver = findNearest(location, 100L);
        return nearest_driver;
    }

    /**
     * Example with max_distance 100: candidates at 50, 80 and 100 leave 50 and 80 after the strict
     * < filter, and min picks 50. The chosen Candidate goes through ReverseMapper, whose result
     * the cast requires to be a Maybe; no match gives Maybe.empty().
     */
    public final io.reactivex.rxjava3.core.Maybe<QuoteOfferPair> findNearest(final Location2 location_object, long max_distance) {
        final long now = clock.now();
        // Eviction runs before every search, with maxAge before the current time as the cutoff.
        evictOlderThan(now);
        final Stream stream = entries.stream();
        final WithinDistancePredicate predicate = new WithinDistancePredicate(this, location_object, max_distance);
        final Stream filtered = stream.filter(predicate);
        final DistanceFunction key_extr = new DistanceFunction(this, location_object);
        final Comparator cmp = Comparator.comparingDouble(key_extr);
        final Optional minimal = filtered.min(cmp);
        final ReverseMapper mapper = new ReverseMapper(14);
        final Optional nearest_driver = minimal.map(mapper);
        final io.reactivex.rxjava3.core.Maybe obj = (io.reactivex.rxjava3.core.Maybe) nearest_driver.orElse(io.reactivex.rxjava3.core.Maybe.empty());
        return obj;
    }

    /**
     * Drops candidates stamped maxAge or more before timestamp, then trims from the tail, keeping the first
     * ten in list order.
     */
    public final void evictOlderThan(long timestamp) {
        final LinkedList entries_list = entries;
        // Example: maxAge 60000 and timestamp 100000 give cutoff 40000; a candidate stamped 40000
        // is dropped, one stamped 40001 stays.
        entries_list.removeIf(new RecentEnoughPredicate(timestamp - maxAge));
        // keep at most ten entries
        while (entries_list.size() > 10) {
            entries_list.removeLast();
        }
    }

    /**
     * A driver paired with the time it was recorded; eviction compares that time with the cutoff.
     */
    public static final class Candidate {
        public final QuoteOfferPair driver;
        public final long timestamp;
        public Candidate(final QuoteOfferPair driver, final long timestamp) {
            this.driver = driver;
            this.timestamp = timestamp;
        }

    }
}
