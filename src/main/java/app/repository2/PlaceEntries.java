package app.repository2;

import java.util.List;

import io.reactivex.rxjava3.core.a_2;
import io.reactivex.rxjava3.core.o_2;
import io.reactivex.rxjava3.subjects.d_2;

import org.jetbrains.annotations.NotNull;

import app.api.Bounds;
import app.api.Location2;
import pf.PlaceFilter;
import rl.SessionEvent;

public interface PlaceEntries {

    a_2 clearPlaceEntries();

    /**
     * Adding, removing and updating all reject null arguments, and the update filter maps bounds
     * to locations.
     */
    a_2 addPlaceEntries(@NotNull List<SessionEvent> list);

    d_2 getPlaceSubject();

    a_2 removePlaceEntry(@NotNull Bounds bound);

    o_2<SessionEvent> getPlaceEntries();

    a_2 updatePlaceEntries(@NotNull PlaceFilter<Bounds, Location2> filter);
}
