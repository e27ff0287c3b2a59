/*
 * Implements ItemSource over ApiClient. getItems forwards the client's item stream, and
 * getSubjects maps each track through SwitchFunction kind 29.
 */
package app.driver;

import app.api.Bounds;
import app.client.ApiClient;
import app.collectors.TrackCollector;
import app.payment.SwitchFunction;
import app.repository2.ItemSource;
import sl.Track;

import io.reactivex.rxjava3.core.Observable;

public final class ProfileStreams implements ItemSource {
    public final ApiClient repository;

    public ProfileStreams(ApiClient repository) {
        this.repository = repository;
    }

    @Override // app.repository2.ItemSource
    public final Observable<Bounds> getItems() {
        return this.repository.watchItems();
    }

    @Override // app.repository2.ItemSource
    public final Observable<Track> getSubjects() {
        // Each call makes a new TrackCollector, so observables from separate calls share no
        // collector.
        return this.repository.watchTracks().map(new SwitchFunction(29, new TrackCollector()));
    }
}
