/*
 * Exposes two streams of PlaceEntry values, items and subjects.
 */
package app.repository2;

import io.reactivex.rxjava3.core.Observable;

import app.places.PlaceEntry;

public interface ZoneStream {

    Observable<PlaceEntry> getZoneItems();

    Observable<PlaceEntry> getZoneSubjects();
}
