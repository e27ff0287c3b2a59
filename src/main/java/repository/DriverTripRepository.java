/*
 * Supplies trip payment items and profile info for given bounds. The constructor connects trip
 * events, reset events and scope changes to the fare loader, each through a flat-mapped
 * Completable subscription that starts immediately. loadTrips reads the fare loader first and uses
 * a mapped data-source reply only when that read is empty. fetch maps the same kind of data-source
 * reply with a different mapper.
 */
package repository;

import app.api.Bounds;
import app.callbacks2.CallbackDispatcher;
import app.dispatch2.TaskDispatcher;
import app.dispatch4.DispatchingCallback;
import app.mapping.ResultMapper;

import data.TripSource;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import app.data.PaymentItem;

import scope.Scope;

import sources.DataSource;
import sources.FareLoader;

public final class DriverTripRepository implements TripSource {
    public final DataSource dataSource;
    public final FareLoader cache;

    /**
     * Subscriptions begin here, so trip or reset events that the subjects emit before this
     * constructor runs are never delivered to the fare loader.
     */
    public DriverTripRepository(DataSource source, FareLoader cache, Scope scope) {
        CompositeDisposable disposables = new CompositeDisposable();
        this.dataSource = source;
        this.cache = cache;
        FareLoader fareLoader = this.cache;
        io.reactivex.rxjava3.subjects.PublishSubject tripEvents = source.tripEvents();
        TaskDispatcher tripDispatcher = new TaskDispatcher(10, fareLoader);
        Disposable tripSubscription = new ObservableFlatMapCompletableCompletable(tripEvents, tripDispatcher, false).subscribe();
        FareLoader fareLoader2 = this.cache;
        io.reactivex.rxjava3.subjects.PublishSubject resetEvents = source.resetEvents();
        DispatchingCallback resetCallback = new DispatchingCallback(20, fareLoader2);
        Disposable resetSubscription = new ObservableFlatMapCompletableCompletable(resetEvents, resetCallback, false).subscribe();
        FareLoader fareLoader3 = cache;
        Observable scopeChanges = scope.changes();
        CallbackDispatcher scopeDispatcher = new CallbackDispatcher(14, fareLoader3);
        disposables.addAll(tripSubscription, resetSubscription, new ObservableFlatMapCompletableCompletable(scopeChanges, scopeDispatcher, false).subscribe());
    }

    @Override
    public Single<PaymentItem> loadTrips(Bounds trip) {
        Maybe<PaymentItem> cached = cache.get(trip);
        // fetchTrips is called on every loadTrips, but switchIfEmpty subscribes to remote only
        // when cached completes empty.
        Single remote = dataSource.fetchTrips(trip, null, null);
        ResultMapper mapper = new ResultMapper(9);
        // SingleMap applies the ResultMapper to the data-source reply before it reaches the
        // caller; one error from remote fails the result.
        return cached.switchIfEmpty(new SingleMap<>(remote, mapper));

    }

    /** Always asks the server: the fare cache keeps the areas' items, not accounts. */
    @Override
    public Single<app.profile.ProfileInfo> fetch(Bounds bounds) {
        // This is the same request loadTrips makes, with both extra arguments null, but
        // ResultMapper 17 shapes the reply into a ProfileInfo.
        Single remote = dataSource.fetchTrips(bounds, null, null);
        return new SingleMap<>(remote, new ResultMapper(17));
    }
}
