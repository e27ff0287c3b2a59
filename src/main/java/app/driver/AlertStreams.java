/*
 * Implements ZoneStream by forwarding both zone streams straight to the ApiClient, with no
 * mapping, filtering or error handling of its own.
 */
package app.driver;

import app.client.ApiClient;
import app.places.PlaceEntry;
import app.repository2.ZoneStream;

import io.reactivex.rxjava3.core.Observable;

public final class AlertStreams implements ZoneStream {
    /**
     * Both getters call the client on every invocation and return its observable unchanged.
     */
    public final ApiClient repository;

    public AlertStreams(ApiClient repository) {
        this.repository = repository;
    }

    @Override // app.repository2.ZoneStream
    public final Observable<PlaceEntry> getZoneItems() {
        return this.repository.watchZoneItems();
    }

    @Override // app.repository2.ZoneStream
    public final Observable<PlaceEntry> getZoneSubjects() {
        return this.repository.watchZoneSubjects();
    }
}
