/*
 * Keeps saved Waypoints in an insertion-ordered map keyed by id, loads them from the preferences
 * string saved_places_tag on construction, and writes them back as JSON in persist. Loaded places
 * enter through trackPlace, which records the highest id and caps temporary places at 24. Changes
 * run as deferred actions. RemovePlaceAction, for one, edits the map and then calls persist, which
 * both publishes a snapshot on placesSubject and saves it.
 */
package places.cache;

import app.geo.util.GeoMath;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import json.JsonSerializer;
import logging.Logger;
import app.payment.DispatchRunnable;
import domain.Preferences;
import app.repository2.EntryStore;
import app.suggest.Waypoint;
import tilecache.CacheAction;
import tilecache.CacheTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Keeps saved places in memory and persists them to preferences.
 */
public final class SavedPlacesStore implements EntryStore {

    public final Logger logger = Logger.forClass(SavedPlacesStore.class);
    public final Preferences preferences;
    public final LinkedHashMap places;
    public final io.reactivex.rxjava3.subjects.PublishSubject placesSubject;
    public final JsonSerializer serializer;
    /**
     * Number of temporary places in the map, kept in step by trackPlace and RemovePlaceAction.
     */
    public int placeCount;
    /**
     * Highest id tracked; trackPlace only raises it.
     */
    public int maxPlaceId;

    public SavedPlacesStore(Preferences preferences) {
        this.preferences = preferences;
        this.placeCount = 0;
        this.places = new LinkedHashMap<>();
        this.placesSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.serializer = new JsonSerializer(16);

        String serializable = preferences.getString("saved_places_tag", null);
        if (serializable != null) {
            try {
                ArrayList<Waypoint> entries = (ArrayList<Waypoint>) serializer.fromJson(serializable);
                for (Waypoint entry : entries) {
                    if (entry.location.location == null) {
                        logger.warn("Corrupted saved place detected. Skipped.");
                    } else {
                        trackPlace(entry.waypointId, entry);
                    }
                }
            } catch (Exception e) {
                // Removing the stored string keeps a malformed value from being parsed again on
                // the next start; places read before the failure stay in memory.
                preferences.remove("saved_places_tag");
                logger.error("Error on read places from storage.", e);
            }
        }
    }

    public void trackPlace(int placeId, Waypoint place) {
        if (placeId > maxPlaceId) {
            maxPlaceId = placeId;
        }
        // put returns null only for a new id, so replacing an existing place leaves placeCount
        // unchanged.
        if (places.put(placeId, place) == null) {
            // keep at most 24 temporary places, dropping the oldest ones first
            if (place.temporary && ++placeCount > 24) {
                // Evicts from the oldest insertion onward. With 24 temporary places, adding a 25th
                // raises placeCount to 25 and removes the first temporary entry found, leaving 24.
                Iterator<Waypoint> evictor = places.values().iterator();
                while (placeCount > 24 && evictor.hasNext()) {
                    Waypoint entry = evictor.next();
                    if (entry.temporary) {
                        evictor.remove();
                        placeCount--;
                    }
                }
            }
        }
    }

    @Override
    public Completable addEntries(ArrayList entries) {
        return io.reactivex.rxjava3.core.Completable.fromAction(new CacheAction(13, this, entries));
    }

    @Override
    public Completable deleteEntry(int placeId) {
        return io.reactivex.rxjava3.core.Completable.fromAction(new RemovePlaceAction(this, placeId));
    }

    @Override
    public Maybe<Waypoint> findEntry(app.api.Waypoint location) {
        for (Waypoint entry : (Collection<Waypoint>) places.values()) {
            if (GeoMath.sameItem(location, entry.location)) {
                return Maybe.just(entry);
            }
        }
        return Maybe.empty();
    }

    public void persist() {
        // A copy is published so subscribers do not hold the map's live values view.
        List<Waypoint> storedPlaces = new ArrayList<>(places.values());
        placesSubject.onNext(storedPlaces);

        try {
            String serializable = JsonSerializer.toJson(places.values());
            preferences.putString("saved_places_tag", serializable);
        } catch (Exception e) {
            logger.error("Error on save places to storage.", e);
        }
    }

    @Override
    public Completable clearEntries() {
        return Completable.fromAction(new DispatchRunnable(8, this));
    }

    @Override
    public Observable<List<Waypoint>> getEntries() {
        // The snapshot is taken when getEntries is called, not when the Observable is subscribed.
        List<Waypoint> storedPlaces = new ArrayList<>(places.values());
        return placesSubject.startWithItem(storedPlaces);
    }

    @Override
    public Single<Waypoint> loadEntry(int placeId) {
        Waypoint entry = (Waypoint) places.get(placeId);
        if (entry == null) {
            return Single.error(new NoSuchElementException("No saved place with id " + placeId));
        }
        return Single.just(entry);
    }

    @Override
    public Completable saveEntry(Waypoint place) {
        return Completable.fromAction(new CacheTask(15, this, place));
    }

    @Override
    public Integer getEntryCount() {
        // Returns the highest id tracked, not the number of stored places.
        return maxPlaceId;
    }

    @Override
    public Completable save(List positions) {
        return Completable.fromAction(new CacheAction(16, this, positions));
    }
}
