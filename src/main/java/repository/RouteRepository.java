/*
 * Exposes the payment cards held by the payment flow and works on them through the data source.
 * Most reads pass straight through to the flow, while watchNearest and watchLast merge two of its
 * streams. searchRoutes finds cards by name in the flow, sends each through a per-card Single and
 * collects the results. onLoaded removes a card from the flow when it is given OK. saveAll
 * flat-maps each given bounds to a Completable. From construction on, route events, reset events
 * and scope changes are routed to the flow.
 */
package repository;

import app.api.Bounds;
import app.callbacks2.CallbackDispatcher;
import app.dispatch2.TaskDispatcher;
import app.dispatch4.DispatchingCallback;
import app.payment2.CardDisplay;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;

import java.util.Collection;
import java.util.List;

import app.api.DeleteCardResult;

import org.jetbrains.annotations.NotNull;

import scope.Scope;

import sources.DataSource;
import sources.PaymentFlow;

public final class RouteRepository implements data.RouteRepository {
    public final DataSource dataSource;
    public final PaymentFlow cache;

    public RouteRepository(DataSource source, PaymentFlow cache, Scope scope) {
        CompositeDisposable disposables = new CompositeDisposable();
        this.dataSource = source;
        this.cache = cache;
        PaymentFlow flow = this.cache;
        io.reactivex.rxjava3.subjects.PublishSubject events = source.routeEvents();
        TaskDispatcher dispatcher = new TaskDispatcher(12, flow);
        Disposable routeSubscription = new ObservableFlatMapCompletableCompletable(events, dispatcher, false).subscribe();
        flow = cache;
        events = source.resetEvents();
        DispatchingCallback callback = new DispatchingCallback(22, flow);
        Disposable resetSubscription = new ObservableFlatMapCompletableCompletable(events, callback, false).subscribe();
        flow = cache;
        Observable changes = scope.changes();
        CallbackDispatcher scopeDispatcher = new CallbackDispatcher(15, flow);
        disposables.addAll(routeSubscription, resetSubscription, new ObservableFlatMapCompletableCompletable(changes, scopeDispatcher, false).subscribe());
    }

    @Override
    public Single<List<DeleteCardResult>> searchRoutes(String route) {
        // findByName is this class's own pass-through to the flow, and an empty match gives an
        // empty list rather than an error.
        Observable routes = Observable.fromIterable(this.findByName(route));
        TaskDispatcher dispatcher = new TaskDispatcher(11, this);
        // flatMapSingle runs the per-card Singles concurrently, so the list's order follows
        // completion, not the order findByName returned. With delayErrors false, one failure fails
        // the whole list.
        return (new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle(routes, dispatcher, false)).toList();
    }

    @Override
    @NotNull
    public Collection<Collection<CardDisplay>> getGroups() {
        return this.cache.getGroups();
    }

    @Override
    public Observable<CardDisplay> watchCurrent() {
        return this.cache.watchCurrent();
    }

    @Override
    public CardDisplay findStop(Bounds stop) {
        return this.cache.findStop(stop);
    }

    @Override
    public Observable<Collection<CardDisplay>> watchAll() {
        return this.cache.watchAll();
    }

    @Override
    public Observable<Collection<Collection<CardDisplay>>> watchGroups() {
        return this.cache.watchGroups();
    }

    @Override
    @NotNull
    public Collection<CardDisplay> getFavorites() {
        return this.cache.getFavorites();
    }

    @Override
    public Observable<CardDisplay> watchSelected() {
        return this.cache.watchSelected();
    }

    @Override
    public String getLabel(Bounds routePattern) {
        return cache.getLabel(routePattern);
    }

    @Override
    @NotNull
    public Collection<CardDisplay> getRecent() {
        return this.cache.getRecent();
    }

    @Override
    @NotNull
    public Collection<CardDisplay> findByName(String route) {
        return this.cache.findByName(route);
    }

    @Override
    public Observable<CardDisplay> watchNearest() {
        PaymentFlow flow = this.cache;
        // merge subscribes to both streams and emits from either as items arrive. It completes
        // only when both complete, and fails as soon as either fails.
        return Observable.merge(flow.watchSelected(), flow.nearestUpdates());
    }

    @Override
    public Observable<CardDisplay> watchLast() {
        PaymentFlow flow = this.cache;
        // Uses the same merge as watchNearest, pairing the current-card stream with the last-card
        // updates.
        return Observable.merge(flow.watchCurrent(), flow.lastUpdates());
    }

    @Override
    public Completable saveAll(@NotNull Collection<Bounds> routes) {
        // An empty collection gives a Completable that completes at once without calling the
        // callback.
        Observable routeSource = Observable.fromIterable(routes);
        DataSource source = this.dataSource;
        DispatchingCallback callback = new DispatchingCallback(21, source);
        // Each route's Completable is subscribed as soon as its item arrives, so saves run
        // concurrently, and the first error fails the result.
        return routeSource.flatMapCompletable(callback);
    }

    /** The server's side of the cards: searchRoutes deletes each card of the group through it (TaskDispatcher 11). */
    @Override
    public trips.TripLoader.Repository getRepository() {
        return dataSource;
    }

    /** A card the server deleted leaves the cache; one it kept stays (the screen shows it again). */
    @Override
    public void onLoaded(Object card, Object result) {
        // Only the identical OK instance triggers removal, and any other result leaves the card in
        // place. The card is cast to CardDisplay, so an object of another type throws
        // ClassCastException.
        if (result == DeleteCardResult.OK) {
            // The removal starts here, and onLoaded returns without waiting for it to finish.
            cache.removeByKey(((CardDisplay) card).method.id).subscribe();
        }
    }
}
