/*
 * Continues a cached profile lookup. Mode 0 splits the requested keys into those the loaded map
 * answers and those it does not. Any other mode passes a loaded map downstream while saving it to
 * the profile store.
 */
package app.callbacks;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import app.dispatch3.MessageCallable;
import reporting.LoggingConsumer;
import transform.ItemsMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PaymentMapper
implements Function {

    public final int mode;
    public final PaymentRepository2 repo;
    public final List items;

    public PaymentMapper(PaymentRepository2 repository, List list, int n) {

        this.mode = n;
        this.repo = repository;
        this.items = list;
    }

    @Override
    public final Object apply(Object object) {

        int n = this.mode;
        List list = this.items;
        PaymentRepository2 repository = this.repo;
        switch (n) {

            case 0: {

                Map map = (Map) object;
                HashMap map2 = PaymentRepository2.filterByKeys(map, list);

                // Mutates the caller's key list so it holds only the misses; e.g. keys k1 (reason
                // a) and k2 (reason b), checked against a map holding only a, leave [k2] here.
                list.removeAll(map2.keySet());

                Observable observable = Observable.just(map2);

                // Misses are fetched lazily and emitted after the cached hits; with no misses only
                // the cache result is emitted.
                if (list.size() > 0) {

                    io.reactivex.rxjava3.internal.operators.observable.ObservableDefer pending =
                            new io.reactivex.rxjava3.internal.operators.observable.ObservableDefer<>(new MessageCallable(3, repository, list));
                    return Observable.concat(observable, pending);
                }
                return observable;
            }
        }

        Map map = (Map) object;
        Observable observable = Observable.just(map);
        // A failed save is logged and then treated as completed, so the map still reaches
        // subscribers.
        Completable completable = repository.store
                .saveProfiles(map)
                .doOnError(new LoggingConsumer(repository.log, 14))
                .onErrorComplete();
        return new io.reactivex.rxjava3.internal.operators.observable.ObservableMergeWithCompletable<>(observable, completable)
                .map(new ItemsMapper(list));
    }
}
