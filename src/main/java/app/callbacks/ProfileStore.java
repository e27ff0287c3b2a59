/*
 * Keeps a PlaceEntries source in step with a PlaceDataStore and the settings, and serves session
 * and bounds streams from them. The constructor subscribes four streams at once; each item is
 * turned into a Completable aimed at the remote source, and the subscriptions are held in the
 * shared composite. Session streams are deferred or wrapped so their work starts at subscription.
 */
package app.callbacks;

import app.callbacks2.CallbackDispatcher;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.api.Bounds;
import app.api.Location2;
import app.dispatch.TaggedDispatcher;
import app.geo.util.ListUtils;
import app.payment.SwitchCallback;
import app.repository2.PlaceDataStore;
import app.repository2.PlaceEntries;
import app.session2.SwitchSupplier;
import common.SettingsSource;
import contracts.ProfileContract;
import rl.SessionEvent;

import org.jetbrains.annotations.NotNull;

public final class ProfileStore implements ProfileContract {
    public final PlaceDataStore localSource;
    public final PlaceEntries remoteSource;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ProfileStore(PlaceDataStore localSource, PlaceEntries remoteSource, SettingsSource settings) {

        this.localSource = localSource;
        this.remoteSource = remoteSource;

        // Each of the four subscriptions stops for good after the first error from one of its
        // Completables, because errors are not delayed.
        Disposable[] disposables = new Disposable[4];

        // Each place list is added to the remote entries.
        disposables[0] = new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable<>(
                localSource.getPlaceList(),
                new OrderMapper(remoteSource, 0), false)
                .subscribe();
        disposables[1] = new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable(
                localSource.getPlaceMap(),
                new CallbackDispatcher(5, remoteSource), false)
                .subscribe();
        disposables[2] = new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable(
                localSource.getPlaceSubject(),
                new TaggedDispatcher(18, remoteSource), false)
                .subscribe();
        // Every currency emission clears the remote place entries.
        disposables[3] = new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable<>(
                settings.getCurrency(),
                new OrderMapper(remoteSource, 1), false)
                .subscribe();
        this.disposables.addAll(disposables);
    }

    @Override
    public Observable<SessionEvent> sessionEvents(Observable<Location2> locations) {

        // Deferring builds the SwitchSupplier-backed stream anew for each subscriber, so nothing
        // runs before subscription.
        return new io.reactivex.rxjava3.internal.operators.observable.ObservableDefer(new SwitchSupplier(4, this, locations));
    }

    @Override
    public Observable<SessionEvent> sessionEventsAt(@NotNull Location2 location) {

        // Places for the single location are loaded first; remote entries are subscribed only
        // after that load completes.
        Observable observable = localSource
                .loadPlaces(ListUtils.listOf(location))
                .andThen(remoteSource.getPlaceEntries());
        // SwitchCallback runs once the stream completes, fails or is disposed.
        return new io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally<>(observable, new SwitchCallback(11, this));
    }

    @Override
    public Observable<Bounds> boundsStream() {

        // Bounds come from the remote source, not from the local one.
        return remoteSource.getPlaceSubject();
    }
}
