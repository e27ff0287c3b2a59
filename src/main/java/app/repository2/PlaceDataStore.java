package app.repository2;

import java.util.List;

import io.reactivex.rxjava3.core.a_2;
import io.reactivex.rxjava3.core.o_2;
import io.reactivex.rxjava3.subjects.d_2;

import org.jetbrains.annotations.NotNull;

import app.api.Bounds;
import app.api.Location2;
import app.api.Point;
import pf.PlaceFilter;
import rl.SessionEvent;

public interface PlaceDataStore {

    d_2 getPlaceSubject();

    /**
     * The point must be non-null. getPlaceMap yields the same bounds-to-location filter that
     * PlaceEntries.updatePlaceEntries takes.
     */
    a_2 savePlaceData(@NotNull Point bound);

    o_2<List<SessionEvent>> getPlaceList();

    o_2<PlaceFilter<Bounds, Location2>> getPlaceMap();

    a_2 clearPlaceData();
}
