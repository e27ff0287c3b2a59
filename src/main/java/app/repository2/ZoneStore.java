package app.repository2;

import java.util.Collection;

import io.reactivex.rxjava3.core.a_2;
import io.reactivex.rxjava3.core.i_2;
import io.reactivex.rxjava3.core.o_2;

import app.api.Bounds;
import pl.PlaceEntry;

public interface ZoneStore {

    a_2 clearZones();

    /**
     * Lookup is by bounds, while adding and removing take the entry itself.
     */
    i_2<PlaceEntry> findZone(Bounds bound);

    o_2<Collection<PlaceEntry>> getZones();

    a_2 addZone(PlaceEntry zone);

    a_2 removeZone(PlaceEntry zone);
}
