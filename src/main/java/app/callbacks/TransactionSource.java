/*
 * Serves track collections from a CollectionStore and keeps that store in sync with an ItemSource
 * and the event bus. The constructor subscribes subjects, items and events, each mapped to a
 * Completable by a dispatcher bound to the store, so updates run from construction on.
 * getCollections only reads.
 */
package app.callbacks;

import app.callbacks2.CallbackDispatcher;
import app.dispatch.TaggedDispatcher;

import sl.Track;

import app.payment.SwitchFunction;

import app.platform.EventBus;

import app.repository2.CollectionStore;
import app.repository2.ItemSource;

import app.sources.CollectionGateway;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;

import java.util.Collection;

public final class TransactionSource implements CollectionGateway {
    public final CollectionStore repository;

    public TransactionSource(CollectionStore repository, ItemSource itemSource, EventBus eventBus) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        this.repository = repository;
        // Because delayErrors is false, an error in one item's Completable ends that pipeline
        // while the other two keep running.
        compositeDisposable.addAll(new ObservableFlatMapCompletableCompletable(itemSource.getSubjects(), new CallbackDispatcher(30, repository), false).subscribe(), new ObservableFlatMapCompletableCompletable(itemSource.getItems(), new TaggedDispatcher(13, repository), false).subscribe(), new ObservableFlatMapCompletableCompletable<>(eventBus.observe(), new SwitchFunction(3, repository), false).subscribe());
    }

    @Override
    public final Observable<Collection<Track>> getCollections() {
        return this.repository.getCollections();
    }
}
