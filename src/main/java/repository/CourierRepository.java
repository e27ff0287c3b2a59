/*
 * Serves schedule requests from the session loader alone. At construction it connects three event
 * streams to that loader: schedule events and reset events from the data source, and change events
 * from the scope. Each stream goes through ObservableFlatMapCompletableCompletable, which maps
 * every event to a Completable using the given dispatcher, with delayErrors false, and is
 * subscribed at once. loadSchedule never touches the data source.
 */
package repository;

import app.api.Bounds;
import app.callbacks2.CallbackDispatcher;
import app.dispatch2.TaskDispatcher;
import app.dispatch4.DispatchingCallback;

import data.ScheduleSource;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;

import data.DataRequest;

import scope.Scope;

import sources.DataSource;
import sources.SessionLoader;

public final class CourierRepository implements ScheduleSource {
    /**
     * Holds the constructor's cache argument, not the data source, which is used only to obtain
     * event streams.
     */
    public final SessionLoader source;

    public CourierRepository(DataSource source, SessionLoader cache, Scope scope) {
        CompositeDisposable disposables = new CompositeDisposable();
        this.source = cache;
        SessionLoader loader = cache;
        // A PublishSubject replays nothing, so only schedule events emitted after this
        // subscription reach the loader.
        io.reactivex.rxjava3.subjects.PublishSubject events = source.scheduleEvents();
        DispatchingCallback callback = new DispatchingCallback(24, loader);
        Disposable scheduleSubscription = new ObservableFlatMapCompletableCompletable(events, callback, false).subscribe();
        loader = cache;
        events = source.resetEvents();
        CallbackDispatcher resetDispatcher = new CallbackDispatcher(17, loader);
        Disposable resetSubscription = new ObservableFlatMapCompletableCompletable(events, resetDispatcher, false).subscribe();
        loader = cache;
        Observable changes = scope.changes();
        TaskDispatcher dispatcher = new TaskDispatcher(14, loader);
        // All three subscriptions are gathered in one CompositeDisposable that is local to the
        // constructor.
        disposables.addAll(scheduleSubscription, resetSubscription, new ObservableFlatMapCompletableCompletable(changes, dispatcher, false).subscribe());
    }

    @Override
    public Maybe<DataRequest> loadSchedule(Bounds params) {
        return source.get(params);
    }
}
