/*
 * Zone gateway that reads from a ZoneStore and keeps it updated from zone streams and the event
 * bus. The constructor subscribes three pipelines, each mapping every item to a Completable.
 * findZone and getZones only delegate to the store.
 */
package app.callbacks;

import app.callbacks2.CallbackDispatcher;
import app.api.Bounds;

import app.dispatch.TaggedDispatcher;

import app.payment.SwitchFunction;

import app.places.PlaceEntry;

import app.platform.EventBus;

import app.repository2.ZoneStore;
import app.repository2.ZoneStream;

import app.sources.ZoneGateway;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;

import java.util.Collection;

public final class PurchaseSource implements ZoneGateway {
    public final ZoneStore source;

    public PurchaseSource(ZoneStream zoneStream, ZoneStore repository, EventBus eventBus) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        this.source = repository;
        // Zone subjects go to a CallbackDispatcher given this object, while zone items and events
        // go to dispatchers given the store. Each pipeline stops at its first error because
        // delayErrors is false.
        compositeDisposable.addAll(new ObservableFlatMapCompletableCompletable(zoneStream.getZoneSubjects(), new CallbackDispatcher(31, this), false).subscribe(), new ObservableFlatMapCompletableCompletable(zoneStream.getZoneItems(), new TaggedDispatcher(15, repository), false).subscribe(), new ObservableFlatMapCompletableCompletable<>(eventBus.observe(), new SwitchFunction(6, repository), false).subscribe());
    }

    @Override
    public final Maybe<PlaceEntry> findZone(Bounds id) {
        return this.source.findZone(id);
    }

    @Override
    public final Observable<Collection<PlaceEntry>> getZones() {
        return this.source.getZones();
    }
}
