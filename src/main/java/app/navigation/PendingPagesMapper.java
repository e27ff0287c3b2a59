/*
 * Resolves place entries through a point lookup held in the dependencies' cache. Kind 0 looks up a
 * single entry's point and maps the result with that entry. The collection kind runs kind 0 over
 * the entries once any of them is unresolved, then emits the original collection first, followed
 * by the filtered results as lookups finish.
 */
package app.navigation;

import app.api.Point;
import app.api.Place;
import app.matching.AllowedCodesFilter;
import app.geo.util.ListUtils;
import app.lookup.EntryResultMapper;
import app.places.PlaceEntry;
import app.source.PointLookup;
import app.transform.PlaceLoader;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class PendingPagesMapper implements Function {
    // 0 resolves a single entry, any other value resolves a whole collection.
    public final int kind;
    public final PageDependencies dependencies;

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                PlaceEntry pointWithBounds = (PlaceEntry) obj;
                // The entry's point is read before the cache's value is cast to PointLookup.
                Point address = ((Place) pointWithBounds.place).point;
                // The entry's place must be a Place, or this cast throws ClassCastException.
                return ((PointLookup) dependencies.cache.value).lookup(address).map(new EntryResultMapper(1, pointWithBounds));
            default:
                Collection<PlaceEntry> points = (Collection) obj;
                List<PlaceEntry> pendingPoints = new ArrayList<>();
                for (PlaceEntry point : points) {
                    // An entry counts as pending only while its resolution is null.
                    if (point.resolution == null) {
                        pendingPoints.add(point);
                    }
                }
                // Example: three entries that are all resolved give one emission of the same
                // collection, with no lookups and no scheduler use.
                if (ListUtils.isEmpty(pendingPoints)) {
                    return Observable.just(points);
                }
                // The lookup runs over the full collection. Results arrive in completion order,
                // not input order, and with delayErrors false the first failed lookup ends the
                // stream.
                Observable resolved = new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapMaybe<>(Observable.fromIterable(points),
                        new PendingPagesMapper(dependencies, 0), false).map(new PlaceLoader(27));
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Objects.requireNonNull(unit, "unit is null");
                // A null scheduler fails here with a NullPointerException carrying this message,
                // before anything is subscribed.
                Objects.requireNonNull(dependencies.scheduler, "scheduler is null");
                // Each result is timestamped with the milliseconds since the previous one, as
                // measured by the scheduler. startWithItem makes the unchanged collection the
                // first emission.
                return new io.reactivex.rxjava3.internal.operators.observable.ObservableTimeInterval<>(resolved, unit, dependencies.scheduler)
                        .map(new AllowedCodesFilter((Collection) points)).startWithItem(points);
        }
    }

    public PendingPagesMapper(PageDependencies dependencies, int kind) {
        this.kind = kind;
        this.dependencies = dependencies;
    }
}
