package app.sources;

import app.api.Bounds;
import app.places.PlaceEntry;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;

/** The zones as they change, and one zone by id. */
public interface ZoneGateway {
    Maybe<PlaceEntry> findZone(Bounds id);

    Observable<Collection<PlaceEntry>> getZones();
}
