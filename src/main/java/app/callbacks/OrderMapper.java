/*
 * Turns each item of a place stream into a Completable on PlaceEntries, with the mode chosen at
 * construction deciding which operation runs.
 */
package app.callbacks;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import app.repository2.PlaceEntries;
import app.rxcache.StopSignal;

public final class OrderMapper
implements Function {

    public final int mode;
    public final PlaceEntries repo;

    public OrderMapper(PlaceEntries entries, int n) {

        this.mode = n;
        this.repo = entries;
    }

    @Override
    public final Object apply(Object object) {

        int n = this.mode;
        PlaceEntries entries = this.repo;

        // Mode 0 expects a List and adds it as place entries; any other mode ignores the item's
        // content and clears all place entries.
        switch (n) {
            default: {

                StopSignal signal = (StopSignal) object;
                return entries.clearPlaceEntries();
            }
            case 0: {

                List places = (List) object;
                return entries.addPlaceEntries(places);
            }
        }
    }
}
