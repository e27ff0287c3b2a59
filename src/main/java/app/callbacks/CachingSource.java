/*
 * Looks up the place at a point, first in a local store and then, when that finds nothing, through
 * a fallback. The fallback is wrapped in MaybeDefer, so the SwitchCallable work is set up per
 * subscription and only when the local Maybe completes empty.
 */
package app.callbacks;

import app.api.Address2;
import app.api.Point;

import app.dispatch3.SwitchCallable;

import app.repository2.PlaceLookup;
import app.repository2.PlaceSearch;

import app.sources.PlaceGateway;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class CachingSource implements PlaceGateway {
    public final HashMap cache;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final PlaceLookup localSource;
    public final PlaceSearch remoteSource;

    public CachingSource(PlaceLookup placeStore, PlaceSearch addressLookup) {
        HashMap hashMap = new HashMap();
        this.cache = hashMap;
        this.localSource = placeStore;
        this.remoteSource = addressLookup;
    }

    @Override
    public final Maybe<Address2> findPlace(@NotNull Point point) {
        // An error from the local lookup is passed on; only an empty result switches to the
        // fallback.
        return this.localSource.findPlace(point).switchIfEmpty(new io.reactivex.rxjava3.internal.operators.maybe.MaybeDefer<>(new SwitchCallable(7, this, point)));
    }
}
