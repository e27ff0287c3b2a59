package app.repository2;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import org.jetbrains.annotations.NotNull;

import app.api.Bounds;
import app.api.Location2;
import app.api.Point;
import app.geo.util.Pair2;
import rl.SessionEvent;

public interface PlaceDataStore {

    PublishSubject getPlaceSubject();

    /**
     * The point must be non-null. getPlaceMap yields the same bounds-to-location filter that
     * PlaceEntries.updatePlaceEntries takes.
     */
    Completable savePlaceData(@NotNull Point bound);

    Observable<List<SessionEvent>> getPlaceList();

    Observable<Pair2<Bounds, Location2>> getPlaceMap();

    Completable clearPlaceData();

    /**
     * Asks for the places at each of the locations, one request after the other (savePlaceData
     * with the location's point); the places come back through getPlaceList.
     */
    default Completable loadPlaces(List<Location2> locations) {
        return Observable.fromIterable(locations)
                .concatMapCompletable(location -> savePlaceData(new Point(location.latitude, location.longitude)));
    }
}
