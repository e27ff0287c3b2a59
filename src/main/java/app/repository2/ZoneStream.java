package app.repository2;

import io.reactivex.rxjava3.core.o_2;

import pl.PlaceEntry;

public interface ZoneStream {

    /**
     * Both streams emit single PlaceEntry items, unlike ZoneStore.getZones, which emits
     * collections.
     */
    o_2<PlaceEntry> getZoneItems();

    o_2<PlaceEntry> getZoneSubjects();
}
