/*
 * Loads a vehicle type for a location and remembers the last request, so repeated calls for the
 * same coordinates share one Single. loadJourney builds a published, ref-counted single from the
 * journey loader and stores it with its location in cachedOrder. Each caller's copy also writes
 * the answer into the quote loader. Outbound and return lookups go straight to the quote loader
 * after the point is converted. From construction on, scope changes are routed to the quote
 * loader.
 */
package repository;

import app.api.Location;
import app.api.Location2;
import app.api2.VehicleType;
import app.di.DispatchTask;
import app.dispatch.TaskRunnable;
import app.dispatch4.DispatchingCallback;
import app.geo.util.GeoMath;
import app.payment2.QuoteOfferPair;

import data.JourneySource;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;

import logging.Logger;

import rx.CallbackSingle;

import scope.Scope;

import sources.JourneyLoader;
import sources.QuoteLoader;

import app.geo.util.Pair2;
import app.geo.util.Pair2;

public final class OrderRepository implements JourneySource {
    public static final Logger LOG = Logger.forClass(OrderRepository.class);
    /**
     * Holds the last requested location with its shared Single, and is null until the first
     * loadJourney. Only one entry is kept, so a call for a new location replaces it.
     */
    public Pair2<Location2, Single<VehicleType>> cachedOrder;
    public final JourneyLoader source;
    public final QuoteLoader cache;

    public OrderRepository(JourneyLoader source, Scope scope, QuoteLoader logger) {
        CompositeDisposable disposables = new CompositeDisposable();
        this.cachedOrder = null;
        this.source = source;
        // The constructor parameter named logger is the quote loader, stored here as cache.
        this.cache = logger;
        QuoteLoader droppable = logger;
        Observable label = scope.changes();
        DispatchingCallback ignored = new DispatchingCallback(26, droppable);
        disposables.addAll(new ObservableFlatMapCompletableCompletable(label, ignored, false).subscribe());
    }

    @Override
    public Single<VehicleType> loadJourney(Location2 schedule) {
        Pair2 cached = this.cachedOrder;
        if (cached != null) {
            Location2 place = (Location2) cached.first;
            int kind = GeoMath.DEFAULT_KIND;
            // Reuse the shared request while the location is unchanged.
            if (place != null && schedule != null
                    ? place.latitude.equals(schedule.latitude) && place.longitude.equals(schedule.longitude)
                    : place == schedule) {
                // Two null locations also count as equal, so a null request after a null request
                // reuses the first Single.
                return this.cachedOrder.second;
            }
        }

        Single request = this.source.load(toLocation(schedule));
        TaskRunnable onResult = new TaskRunnable(20, this);
        Observable shared = new CallbackSingle<>(request, onResult).toObservable();
        // publish with refCount lets subscribers that overlap share one upstream load. After that
        // load ends, a later subscriber connects afresh and starts a new load.
        io.reactivex.rxjava3.observables.ConnectableObservable replayed = shared.publish();
        Observable connected = replayed.refCount();
        Single single = connected.singleOrError();
        // The Single is stored before anyone subscribes, so a second call for the same point made
        // right afterwards gets this Single even before any load has started.
        this.cachedOrder = new Pair2<>(schedule, single);
        // The answer is kept in the quote cache for this location.
        io.reactivex.rxjava3.functions.Function task = answer -> cache.add(new QuoteOfferPair(schedule, (VehicleType) answer)).toSingleDefault(answer);
        // The caller receives the Single wrapped with that step for this location, while the
        // cache keeps the unwrapped one. A cache hit returns the unwrapped Single.
        return new SingleFlatMap(single, task);
    }

    @Override
    public Maybe<QuoteOfferPair> loadOutbound(Location2 cost) {
        return cache.loadOutbound(toLocation(cost));
    }

    @Override
    public Maybe<QuoteOfferPair> loadReturn(Location2 cost) {
        return cache.loadReturn(toLocation(cost));
    }

    /** The loaders take the point as a Location (its latitude first, its longitude second). */
    static Location toLocation(Location2 point) {
        // A null point is passed on as null instead of failing here.
        return point == null ? null : new Location(point.latitude, point.longitude, null);
    }
}
