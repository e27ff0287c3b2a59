/*
 * Rx Function that turns favorites or stops into suggestion waypoints, numbered from a counter
 * shared through RideRepository.sequence. Index 0 maps a FavoritePlace straight to a waypoint. Any
 * other index maps a Waypoint to a Completable: it looks up a stored entry, falls back to a new
 * waypoint, and hands the result to a SwitchFunction over the EntryStore.
 */
package app.callbacks;

import app.api.Waypoint;

import app.api2.FavoritePlace;

import app.dispatch.TaggedDispatcher;

import app.payment.SwitchFunction;

import app.repository2.EntryStore;


import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

public final class IdMapper implements Function {
    public final int index;
    public final RideRepository holder;

    public IdMapper(RideRepository holder, int i) {
        this.index = i;
        this.holder = holder;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                FavoritePlace assignedFavorite = (FavoritePlace) obj;
                // The custom name is included only when present; otherwise the three-argument
                // constructor is used. Either way the counter rises by one, so with sequence at 4
                // the new waypoint gets 5.
                if (assignedFavorite.customName != null) {
                    RideRepository rideRepository = this.holder;
                    int i = rideRepository.sequence + 1;
                    rideRepository.sequence = i;
                    Waypoint location = assignedFavorite.location;
                    String customName = assignedFavorite.customName;
                    long j = assignedFavorite.timestamp;
                    return new app.suggest.Waypoint(i, location, customName, j);
                }
                RideRepository rideRepository2 = this.holder;
                int i2 = rideRepository2.sequence + 1;
                rideRepository2.sequence = i2;
                Waypoint location2 = assignedFavorite.location;
                long j2 = assignedFavorite.timestamp;
                return new app.suggest.Waypoint(i2, location2, j2);
            default:
                Waypoint stop = (Waypoint) obj;
                RideRepository rideRepository3 = this.holder;
                EntryStore entryStore = rideRepository3.dataProvider;
                Maybe found = entryStore.findEntry(stop);
                Maybe mapped = new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(found, new TaggedDispatcher(16, rideRepository3));
                // The counter and clock are read when apply runs, not when the Completable is
                // subscribed. The counter rises even when a stored entry is found and the fallback
                // waypoint goes unused.
                int i3 = rideRepository3.sequence + 1;
                rideRepository3.sequence = i3;
                long timestamp = rideRepository3.clock.now();
                return new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable<>(mapped.defaultIfEmpty(new app.suggest.Waypoint(i3, stop, timestamp)), new SwitchFunction(7, entryStore));
        }
    }
}
