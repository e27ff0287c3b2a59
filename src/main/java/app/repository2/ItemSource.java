/*
 * Exposes two reactive streams, one of Bounds and one of Track values.
 */
package app.repository2;

import io.reactivex.rxjava3.core.Observable;

import app.api.Bounds;
import sl.Track;

public interface ItemSource {

    Observable<Bounds> getItems();

    Observable<Track> getSubjects();
}
