/*
 * Implements TripSource over ApiClient. getTripMap taps the client's status subject with
 * ConsumerDispatcher kind 26 bound to this repository, then turns each status into a bounds/orders
 * pair via FunctionDispatcher kind 0. getTripStream maps client notifications through
 * CallbackDispatcher kind 24. deleteTrip defers SwitchCallable kind 8, so its work starts only on
 * subscription.
 */
package app.driver;

import app.api.Bounds;
import app.callbacks.CallbackDispatcher;
import app.client.ApiClient;
import app.collectors.ItemCollector;
import app.collectors.SubjectCollector;
import app.dispatch3.SwitchCallable;
import app.dispatch.ConsumerDispatcher;
import app.geo.util.Pair2;
import app.payment3.PaymentOrder;
import app.repository2.TripSource;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.CompletableSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;

public final class TripRepository implements TripSource {
    public final ApiClient repository;
    public final HashMap cache = new HashMap<>();
    public CompletableSubject tripSubject;
    public boolean loaded = false;

    public TripRepository(ApiClient apiClient) {
        this.repository = apiClient;
    }

    @Override // app.repository2.TripSource
    public final Completable deleteTrip(Bounds origin) {
        // Because of defer, each subscription gets a fresh Completable from SwitchCallable, with
        // this repository and origin captured now.
        return Completable.defer(new SwitchCallable(8, this, origin));
    }

    @Override // app.repository2.TripSource
    public final Observable<Pair2<Bounds, List<PaymentOrder>>> getTripMap() {
        // Each call builds a new ItemCollector, which FunctionDispatcher kind 0 uses to build
        // every Pair2.
        ItemCollector itemCollector = new ItemCollector();
        PublishSubject statuses = this.repository.statusSubject();
        // The side-effect consumer runs for each status before the map step receives it.
        ConsumerDispatcher dispatcher = new ConsumerDispatcher(26, this);
        // The error and completion hooks are no-ops, so only onNext gets extra handling.
        io.reactivex.rxjava3.functions.Consumer errorHandler = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
        io.reactivex.rxjava3.functions.Action completeAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
        // Each status reaches FunctionDispatcher kind 0, which casts it to ZoneResult; a status of
        // any other type fails there with ClassCastException.
        return new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach<>(statuses, dispatcher, errorHandler, completeAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
                .map(new FunctionDispatcher(0, itemCollector));
    }

    @Override // app.repository2.TripSource
    public final Observable<Pair2<Bounds, List<PaymentOrder>>> getTripStream() {
        // As in getTripMap, each call gets its own collector, so separate streams share none.
        SubjectCollector subjectCollector = new SubjectCollector();
        Observable notifications = this.repository.watchNotifications();
        return notifications.map(new CallbackDispatcher(24, subjectCollector));
    }
}
