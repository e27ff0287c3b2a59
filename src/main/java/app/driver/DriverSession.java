/*
 * Serves PlaceDataStore on top of ApiClient for radar driver data. The constructor registers a
 * mapper under code 317 and a RADAR_DRIVER handler, both bound to this session. getPlaceList maps
 * routesSubject emissions through the one RouteCollector, and getPlaceMap forwards the client's
 * filter stream. Save and clear each submit a single request and pass errors through
 * onErrorComplete.
 */
package app.driver;

import app.api.Bounds;
import app.api.Location2;
import app.api.Point;
import app.api2.ClearRequest;
import app.api2.SavePlaceRequest;
import app.client.ApiClient;
import app.collectors.RouteCollector;
import app.geo.util.Pair2;
import app.functions.CompletableFunction;
import app.mapping.MapFunction;
import app.messages.EventType;
import app.navigation.MultiFunction2;
import app.presenter.EventMapper;
import rl.SessionEvent;
import app.repository2.PlaceDataStore;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DriverSession implements PlaceDataStore {
    public final ApiClient repository;
    /**
     * Both subjects are hot and keep no history, so a subscriber sees only values emitted after it
     * subscribes.
     */
    public final PublishSubject routesSubject = PublishSubject.create();
    public final PublishSubject stateSubject = PublishSubject.create();
    public final RouteCollector routeCollector;

    public DriverSession(ApiClient apiClient) {
        this.repository = apiClient;
        // It is assigned before the registrations below, so the field is set before the client
        // holds a reference to this session.
        this.routeCollector = new RouteCollector();
        apiClient.registerMapper(317, new EventMapper(17, this));
        apiClient.registerHandler(EventType.RADAR_DRIVER, new EventCallback(1, this));
    }

    @Override // app.repository2.PlaceDataStore
    public final PublishSubject getPlaceSubject() {
        return this.stateSubject;
    }

    @Override // app.repository2.PlaceDataStore
    public final Completable savePlaceData(@NotNull Point point) {
        SavePlaceRequest request = new SavePlaceRequest(point);
        // MultiFunction2 kind 16 decides which submit errors end as a silent completion; any other
        // error still propagates.
        return this.repository.submit(request).onErrorComplete(new MultiFunction2(16));
    }

    @Override // app.repository2.PlaceDataStore
    public final Observable<List<SessionEvent>> getPlaceList() {
        // Every subscriber of every getPlaceList call shares this single collector through
        // MapFunction kind 10.
        RouteCollector routeCollector2 = this.routeCollector;
        return this.routesSubject.map(new MapFunction(10, routeCollector2));
    }

    @Override // app.repository2.PlaceDataStore
    public final Observable<Pair2<Bounds, Location2>> getPlaceMap() {
        return this.repository.watchFilters();
    }

    @Override // app.repository2.PlaceDataStore
    public final Completable clearPlaceData() {
        ClearRequest request = new ClearRequest();
        // Same pattern as savePlaceData, but CompletableFunction kind 3 filters the errors.
        return this.repository.submit(request).onErrorComplete(new CompletableFunction(3));
    }
}
