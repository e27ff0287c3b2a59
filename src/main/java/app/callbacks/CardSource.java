/*
 * Exposes a PlaceCollectionStore for route lookups and keeps it fed from place streams and the
 * event bus. Construction subscribes three pipelines, and each maps items to Completables. Reads
 * through findPlaces and getPlaceCollections go straight to the store, so what they see depends on
 * those pipelines having run.
 */
package app.callbacks;

import app.callbacks2.CallbackDispatcher;
import app.api.Bounds;

import app.dispatch.TaggedDispatcher;

import app.payment.SwitchFunction;

import app.places.Route;

import app.platform.EventBus;

import app.repository2.PlaceCollectionStore;
import app.repository2.PlaceStream;

import app.sources.PlaceCollectionGateway;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;

import java.util.Collection;

public final class CardSource implements PlaceCollectionGateway {
    public final PlaceCollectionStore source;

    public CardSource(PlaceStream placeStream, PlaceCollectionStore repository, EventBus eventBus) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        this.source = repository;
        // The places pipeline hands this object, not the store, to SwitchFunction; the subject and
        // event bus pipelines act on the store directly. Each pipeline ends at its first error
        // because delayErrors is false.
        compositeDisposable.addAll(new ObservableFlatMapCompletableCompletable<>(placeStream.getPlaces(), new SwitchFunction(5, this), false).subscribe(), new ObservableFlatMapCompletableCompletable(placeStream.getPlaceSubject(), new CallbackDispatcher(1, repository), false).subscribe(), new ObservableFlatMapCompletableCompletable(eventBus.observe(), new TaggedDispatcher(14, repository), false).subscribe());
    }

    @Override
    public final Maybe<Route> findPlaces(Bounds id) {
        return this.source.findPlaces(id);
    }

    @Override
    public final Observable<Collection<Route>> getPlaceCollections() {
        return this.source.getPlaceCollections();
    }
}
