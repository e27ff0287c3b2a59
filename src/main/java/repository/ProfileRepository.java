/*
 * Answers alert queries from the payload loader alone and returns a Maybe that is empty when
 * nothing is stored. The constructor connects alert events, reset events and scope changes to that
 * loader through Completable flat-map subscriptions that start immediately. The data source is not
 * kept after the constructor.
 */
package repository;

import app.api.Bounds;
import app.callbacks2.CallbackDispatcher;
import app.dispatch2.TaskDispatcher;
import app.dispatch4.DispatchingCallback;

import data.AlertSource;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;

import app.data.PaymentMethodInfo;

import scope.Scope;

import sources.DataSource;
import sources.PayloadLoader;

public final class ProfileRepository implements AlertSource {
    /**
     * Holds the cache argument; despite its name, it is not the DataSource.
     */
    public final PayloadLoader source;

    public ProfileRepository(DataSource source, PayloadLoader cache, Scope scope) {
        CompositeDisposable disposables = new CompositeDisposable();
        this.source = cache;
        PayloadLoader droppable = cache;
        io.reactivex.rxjava3.subjects.PublishSubject function = source.alertEvents();
        TaskDispatcher value = new TaskDispatcher(15, droppable);
        Disposable subscription = new ObservableFlatMapCompletableCompletable(function, value, false).subscribe();
        droppable = cache;
        function = source.resetEvents();
        DispatchingCallback callback = new DispatchingCallback(25, droppable);
        Disposable fragment = new ObservableFlatMapCompletableCompletable(function, callback, false).subscribe();
        droppable = cache;
        Observable token = scope.changes();
        CallbackDispatcher decoration = new CallbackDispatcher(18, droppable);
        disposables.addAll(subscription, fragment, new ObservableFlatMapCompletableCompletable(token, decoration, false).subscribe());
    }

    @Override
    public Maybe<PaymentMethodInfo> loadAlerts(Bounds query) {
        // There is no fallback here: an empty Maybe from the loader reaches the caller as it is,
        // unlike loadArea or loadTrips, which switch to another Single.
        return source.get(query);
    }
}
