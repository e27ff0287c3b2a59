/*
 * Keeps SessionEvent objects in a HashMap and streams them. getPlaceEntries emits each stored
 * event one by one and then switches to sessionsSubject for later ones. A second subject,
 * removedSubject, is handed out as is. Add, update and remove return Completables whose actions
 * receive this cache and run when subscribed.
 */
package places.cache;

import app.api.Bounds;
import app.api.Location2;
import app.dispatch.DispatchRunnable;
import app.geo.util.Pair2;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import logging.Logger;
import org.jetbrains.annotations.NotNull;
import presenter.PresenterTask;
import app.repository2.PlaceEntries;
import rl.SessionEvent;
import tilecache.CacheAction;
import tilecache.CacheTask;

import java.util.HashMap;
import java.util.List;

/**
 * Keeps session events in memory and publishes their changes.
 */
public final class SessionCache implements PlaceEntries {

    public final Logger logger = Logger.forClass(SessionCache.class);
    public final HashMap sessions;
    public final io.reactivex.rxjava3.subjects.PublishSubject sessionsSubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject removedSubject;

    public SessionCache() {
        sessions = new HashMap<>();
        sessionsSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        removedSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    }

    @Override
    public Completable clearPlaceEntries() {
        return Completable.fromAction(new DispatchRunnable(28, this));
    }

    @Override
    public Observable<SessionEvent> getPlaceEntries() {
        // concat subscribes to sessionsSubject only after every stored event has been emitted. The
        // map is iterated at subscription time, not at call time.
        return Observable.concat(Observable.fromIterable(sessions.values()), sessionsSubject);
    }

    @Override
    public io.reactivex.rxjava3.subjects.PublishSubject getPlaceSubject() {
        // Callers get the subject itself rather than an Observable view, so they can also push
        // items into it.
        return removedSubject;
    }

    @Override
    public Completable addPlaceEntries(@NotNull List<SessionEvent> placeEntries) {
        return Completable.fromAction(new PresenterTask(14, this, placeEntries));
    }

    @Override
    public Completable updatePlaceEntries(@NotNull Pair2<Bounds, Location2> filter) {
        return Completable.fromAction(new CacheTask(16, this, filter));
    }

    @Override
    public Completable removePlaceEntry(@NotNull Bounds fareZoneId) {
        return Completable.fromAction(new CacheAction(14, this, fareZoneId));
    }
}
