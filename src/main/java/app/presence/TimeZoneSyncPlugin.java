/*
 * Stores the device's default time zone ID in a key-value store on attach, and keeps two
 * subscriptions on the session's actor until detach. attach takes the store from the session's
 * service provider and stops early when none is available. Otherwise it subscribes to the actor's
 * updates and to its states mapped through a StorageFunctions function, collects both
 * subscriptions in one CompositeDisposable, and then writes the zone ID under a fixed key. detach
 * drops the store and disposes the subscriptions.
 */
package app.presence;

import app.presenter2.Actor;
import app.presenter2.PresenterPlugin;
import app.presenter2.ChildManager;

import app.session.SessionProcessor;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.TimeZone;

import state.ActorState;

import storage.KeyValueStore;
import storage.StorageFunctions;

import subscribers.StateConsumer;

import sync.ActorEventConsumer;

public final class TimeZoneSyncPlugin<TActor extends Actor<ActorState>, TChildManager extends ChildManager> implements PresenterPlugin<TActor, TChildManager> {
    /**
     * Null when the provider supplied no store, and again after detach.
     */
    public KeyValueStore timeZoneStore;
    /**
     * detach calls clear(), which disposes the held subscriptions but leaves the container usable
     * for another attach.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void detach(SessionProcessor<TActor, TChildManager> actor) {
        timeZoneStore = null;
        disposables.clear();
    }

    @Override
    public final void attach(SessionProcessor<TActor, TChildManager> actor) {
        KeyValueStore prefs = (KeyValueStore) actor.services.keyValueStoreProvider.get();
        timeZoneStore = prefs;
        // Without a store, nothing is subscribed and nothing is written.
        if (prefs == null) return;

        TActor target = actor.actor;

        Disposable locationSub = target.updates.subscribe(new ActorEventConsumer(2, this, target));
        StorageFunctions stateFilter = new StorageFunctions(22);
        ObservableMap sessionStream = new ObservableMap(target.states, stateFilter);
        Disposable sessionSub = sessionStream.subscribe(new StateConsumer(5, this, target));

        disposables.addAll(locationSub, sessionSub);

        // The zone is read once at attach, so a later change on the device is stored only at the
        // next attach.
        String timeZoneId = TimeZone.getDefault().getID();
        if (timeZoneStore != null) {
            timeZoneStore.put("USER_TIME_ZONE_KEY", timeZoneId);
        }
    }
}
