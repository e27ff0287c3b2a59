/*
 * Produces a live list of waypoints. It combines the stored entries with the current location,
 * passes both through a filter the caller supplies, and emits a new list only when either source
 * changes and the result differs.
 */
package app.search;

import app.callbacks.MultiBiFunction;

import app.navigation.MultiFunction;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

import java.util.Optional;
import java.util.stream.Stream;

import java.util.List;
import java.util.function.BiFunction;

import app.api.Location2;

import app.suggest.Waypoint;

import domain.LocationService;

import app.repository2.EntryStore;

import app.screen.MultiFunctionAdapter;

public final class SearchService {
  public final EntryStore store;
  public final LocationService locator;

  public SearchService(EntryStore store, LocationService locator) {
    this.store = store;
    this.locator = locator;
  }

  public final Observable<List<Waypoint>> search(BiFunction<Stream<Waypoint>, Location2, Stream<Waypoint>> filter) {
    var entries = store.getEntries();
    var locations = locator.observeLocation();
    MultiFunction locationComparer = new MultiFunction(10);
    io.reactivex.rxjava3.functions.Function identity;

    // Locations that MultiFunction(10) judges equal to the previous one are dropped before
    // mapping. The Optional.empty() start item lets combineLatest emit as soon as entries arrive,
    // before any location fix.
    var currentLatLng = new ObservableDistinctUntilChanged<>(locations, identity = Functions.identity(), locationComparer)
        .map(new MultiFunctionAdapter(25))
        .startWithItem(Optional.empty());
    // The stored entries and the current location are combined and passed through the filter.
    var filteredKeys = Observable.combineLatest(entries, currentLatLng, new MultiBiFunction(14, filter));
    // The same identity key selector is reused, so whole result lists are compared by
    // MultiFunction(9) and an unchanged result is not emitted again.
    return new ObservableDistinctUntilChanged<>(filteredKeys, identity, new MultiFunction(9));
  }
}
