/*
 * Serves an order state's global saved places as an address list, restoring them from storage on
 * first request and caching them in the state's GlobalPlaces until clear resets it.
 */
package app.ride2;

import app.repository2.AddressList;

import app.state.DriverFilter;

import java.util.Collection;
import java.util.stream.Collectors;

import java.util.Collections;
import java.util.List;

import app.presenter2.LocationBasePresenter;

import org.jetbrains.annotations.NotNull;

import app.tilecache.SwitchFunction;

import app.api2.FavoritePlace;
import app.api2.SavedPlaces;

import app.order.OrderState;

import app.support.PlaceSupport;

public final class PlacesCache implements AddressList {

    public final OrderState state;
    public final PlaceSupport helper;

    public PlacesCache(PlaceSupport helper, OrderState state) {
        this.helper = helper;
        this.state = state;
    }

    @Override
    @NotNull public final List<FavoritePlace> getAddresses() {
        OrderState state = this.state;
        DriverFilter.GlobalPlaces globalPlace = state.globalPlaces;
        DriverFilter outer = globalPlace.outer;
        // Restoring runs only while loaded is false; a failed restore is reported and treated as
        // nothing stored, so loaded still becomes true and no retry happens before clear.
        if (!globalPlace.loaded) {
            try {
                SavedPlaces stored;
                try {
                    // The storage key is the fork state's text plus the suffix; a fork state
                    // printing as main gives main_global_places.
                    stored = (SavedPlaces) outer.restore(outer.forkState.toString().concat("_global_places"));
                } catch (Exception e) {
                    outer.errors.report(e);
                    stored = null;
                }
                globalPlace.places = stored != null ? stored.items : null;
                globalPlace.loaded = true;
            } catch (Exception e) {
                outer.errors.report(e);
            }
        }
        // No cached places yields an empty list; otherwise each place is mapped through
        // SwitchFunction(2, this, state) into a new list on every call.
        return globalPlace.places == null ? Collections.emptyList() : (List) globalPlace.places.stream().map(new SwitchFunction(2, this, state)).collect(Collectors.toList());
    }

    @Override
    public final void clear() {
        DriverFilter.GlobalPlaces globalPlace = this.state.globalPlaces;
        LocationBasePresenter outer = globalPlace.outer;
        // Removes the same key that getAddresses restores from and resets the flag, so the next
        // getAddresses reads storage again.
        outer.cache.remove(outer.forkState.toString().concat("_global_places"));
        globalPlace.loaded = false;
        globalPlace.places = null;
    }
}
