/*
 * Serves ride-option info for an area query by reading the receipt loader first, and builds the
 * answer through a deferred supplier only when nothing is stored. From construction on, area
 * events, reset events and scope changes are each flat-mapped to Completables by a dispatcher
 * bound to the receipt loader, and each stream is subscribed at once.
 */
package repository;

import app.api.Bounds;
import app.callbacks2.CallbackDispatcher;
import app.dispatch2.TaskDispatcher;
import app.dispatch4.DispatchingCallback;
import app.session2.SwitchSupplier;

import data.AreaSource;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;

import app.data.RideOptionsInfo;

import scope.Scope;

import sources.DataSource;
import sources.ReceiptLoader;

public final class PaymentRepository implements AreaSource {
    public final DataSource dataSource;
    public final ReceiptLoader cache;

    public PaymentRepository(DataSource source, ReceiptLoader cache, Scope scope) {
        CompositeDisposable disposables = new CompositeDisposable();
        this.dataSource = source;
        this.cache = cache;
        // loader is set to the same cache before each dispatcher is built, so all three
        // dispatchers work on one ReceiptLoader.
        ReceiptLoader loader = this.cache;
        io.reactivex.rxjava3.subjects.PublishSubject events = source.areaEvents();
        TaskDispatcher dispatcher = new TaskDispatcher(13, loader);
        // Because this subscribes to a PublishSubject here, area events emitted before this
        // constructor runs never reach the loader.
        Disposable areaSubscription = new ObservableFlatMapCompletableCompletable(events, dispatcher, false).subscribe();
        loader = cache;
        events = source.resetEvents();
        DispatchingCallback callback = new DispatchingCallback(23, loader);
        Disposable resetSubscription = new ObservableFlatMapCompletableCompletable(events, callback, false).subscribe();
        loader = cache;
        Observable changes = scope.changes();
        CallbackDispatcher scopeDispatcher = new CallbackDispatcher(16, loader);
        disposables.addAll(areaSubscription, resetSubscription, new ObservableFlatMapCompletableCompletable(changes, scopeDispatcher, false).subscribe());
    }

    @Override
    public Single<RideOptionsInfo> loadArea(Bounds query) {
        Maybe<RideOptionsInfo> cached = cache.get(query);
        SwitchSupplier supplier = new SwitchSupplier(2, this, query);
        // SingleDefer runs the SwitchSupplier only when switchIfEmpty subscribes to it, so a
        // stored value skips that work, and each empty lookup calls the supplier again.
        io.reactivex.rxjava3.internal.operators.single.SingleDefer fallback = new io.reactivex.rxjava3.internal.operators.single.SingleDefer(supplier);

        return cached.switchIfEmpty(fallback);
    }
}
