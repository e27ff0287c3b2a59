package app.repository2;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.a_2;
import io.reactivex.rxjava3.core.i_2;
import io.reactivex.rxjava3.core.o_2;
import io.reactivex.rxjava3.core.s_2;

import app.api.WaypointKey;
import app.suggest.Waypoint;

public interface EntryStore {

    a_2 clearEntries();

    o_2<List<Waypoint>> getEntries();

    a_2 addEntries(ArrayList list);

    /**
     * Deletion and loading address entries by int position, while findEntry uses a WaypointKey.
     */
    a_2 deleteEntry(int index);

    /**
     * Unlike the other methods, the count is returned directly as a boxed Integer.
     */
    Integer getEntryCount();

    i_2<Waypoint> findEntry(WaypointKey key);

    s_2<Waypoint> loadEntry(int index);

    a_2 saveEntry(Waypoint waypoint);
}
