/*
 * Manages saved waypoint entries in an EntryStore and issues their ids from an in-memory counter.
 * The constructor imports the address list once and cleans it afterwards, and it subscribes to API
 * updates that reach the store only when they change. Create and update build new entries; the
 * other calls delegate to the store.
 */
package app.callbacks;

import app.callbacks2.CallbackDispatcher;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSkip;

import java.util.ArrayList;
import java.util.List;

import app.api.Waypoint;
import app.repository2.AddressList;
import app.repository2.EntryStore;
import app.route.StepMappers;
import app.dispatch.TaggedDispatcher;
import app.screen.MultiFunctionAdapter;
import clock.Clock;
import contracts.RideContract;
import mapping.WaypointMapper;
import remote.RideApi;
import ride.flow.FunctionalAdapter;

import org.jetbrains.annotations.NotNull;

public final class RideRepository implements RideContract {

    public final EntryStore dataProvider;
    public final Clock clock;
    /**
     * Last id handed out; it is seeded from the store's entry count and raised by each createEntry
     * call.
     */
    public int sequence;

    public RideRepository(EntryStore dataProvider, Clock clock, RideApi api, AddressList addressList) {

        this.dataProvider = dataProvider;
        this.clock = clock;
        sequence = dataProvider.getEntryCount();

        // Every address is mapped and written through the dispatcher; CleanupAction on the address
        // list runs only after all writes complete, and not at all if one of them fails.
        new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable(
                Observable
                        .fromIterable(addressList.getAddresses())
                        .map(new IdMapper(this, 0)),
                new CallbackDispatcher(3, dataProvider), false)
                .andThen(io.reactivex.rxjava3.core.Completable.fromAction(new CleanupAction(0, addressList)))
                .subscribe();

        // Consecutive duplicate values are dropped using the StepMappers comparer, and the first
        // distinct value is skipped, so only later changes reach the store.
        new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable(
                new ObservableSkip<>(
                        new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged<>(
                                new io.reactivex.rxjava3.internal.operators.observable.ObservableMap<>(
                                        api.load(),
                                        new FunctionalAdapter(20))
                                        .map(new MultiFunctionAdapter(7)),
                                io.reactivex.rxjava3.internal.functions.Functions.identity(),
                                new StepMappers(22)), 1),
                new TaggedDispatcher(17, dataProvider), false)
                .subscribe();
    }

    @Override
    public Completable createEntry(@NotNull Waypoint waypoint, @NotNull String description) {

        // The id is taken when this method is called, not on subscription; e.g. a store with 5
        // entries gives 6, then 7, even if a returned Completable is never subscribed.
        app.suggest.Waypoint entry = new app.suggest.Waypoint(++sequence, waypoint, description, clock.now());
        return dataProvider.saveEntry(entry);
    }

    @Override
    public Completable updateEntry(int id, @NotNull Waypoint waypoint, @NotNull String description) {

        // The entry is loaded first and WaypointMapper builds the write from it; a failed load
        // fails the result.
        return new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable<>(
                dataProvider.loadEntry(id),
                new WaypointMapper(this, description, waypoint, 8));
    }

    @Override
    public Observable<List<app.suggest.Waypoint>> getEntries() {

        return dataProvider.getEntries();
    }

    @Override
    public Completable addEntries(ArrayList waypoints) {

        return dataProvider.addEntries(waypoints);
    }

    @Override
    public Completable deleteEntry(int id) {

        return dataProvider.deleteEntry(id);
    }

    @Override
    public Single<app.suggest.Waypoint> findEntry(int id) {

        return dataProvider.loadEntry(id);
    }

    @Override
    public Completable removeEntries(@NotNull ArrayList ids) {

        // Each id is mapped through IdMapper. An empty list completes at once, and the first
        // failure ends the whole operation.
        return new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable<>(
                Observable.fromIterable(ids),
                new IdMapper(this, 1), false);
    }
}
