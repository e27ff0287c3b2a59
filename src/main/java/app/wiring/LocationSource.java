/*
 * Exposes the session repository's location as plain values and streams, and adds an
 * Optional-wrapped stream that starts with the current location, plus a fixed fallback point.
 */
package app.wiring;

import java.util.Optional;

import app.api.Location2;
import app.api.Point;

import domain.LocationService;

import app.comms.MultiFunction;

import org.jetbrains.annotations.NotNull;

public final class LocationSource implements LocationService {
    public final data.repository.SessionRepository dataSource;

    public LocationSource(data.repository.SessionRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override // domain.LocationService
    public io.reactivex.rxjava3.core.Observable<Optional<Location2>> observeLastLocation() {
        data.repository.SessionRepository sessionRepository = this.dataSource;
        io.reactivex.rxjava3.core.Observable<Optional<Location2>> lastLocations = sessionRepository.observeSession().map((io.reactivex.rxjava3.functions.Function) new MultiFunction(5));
        // A null current session becomes Optional.empty(), so the stream still starts with an item
        // when no location is known yet.
        Optional<Location2> ofNullable = Optional.ofNullable(sessionRepository.getSession());
        // The current value is emitted first; distinctUntilChanged then drops any mapped update
        // equal to the previous item, for example a first session emission that repeats the seeded
        // value.
        return lastLocations.startWithItem(ofNullable).distinctUntilChanged();
    }

    @Override // domain.LocationService
    public io.reactivex.rxjava3.core.Observable<Location2> observeLocation() {
        return this.dataSource.observeSession();
    }

    @Override // domain.LocationService
    public Location2 getLocation() {
        return this.dataSource.getSession();
    }

    @Override // domain.LocationService
    @NotNull
    public Point getDefaultLocation() {
        // Fixed coordinates, newly allocated on every call; the repository is not consulted.
        return new Point(Double.valueOf(38.48169610657401d), Double.valueOf(22.501317594337156d));
    }
}
