package app.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import app.api.Location2;
import app.presenter2.LocationBasePresenter;
import data.repository.SessionRepository;
import io.reactivex.rxjava3.core.Observable;

/**
 * The device's location as the session's screens use it (SessionProcessor.locationService, the
 * home screen's platform part): the session's actor keeps the last fix and the stream of fixes
 * (LocationBasePresenter.onPointAdded), and refresh asks the device's location providers for their
 * newest fix and hands it to the actor. It is also the session repository of locations that
 * app.wiring.LocationSource reads (the home screen's place search).
 */
public final class SessionLocation implements LocationService, SessionRepository {
    public final Context context;
    public final LocationBasePresenter<?> actor;

    public SessionLocation(Context context, LocationBasePresenter<?> actor) {
        this.context = context;
        this.actor = actor;
    }

    @Override
    public Location2 getLastLocation() {
        return actor.lastLocation;
    }

    @Override
    public Observable<Location2> observeAvailability() {
        return actor.locationSubject.hide();
    }

    /**
     * The device's newest fix goes to the session's path tracker (the session hears of the ones
     * that continue the passenger's path). Without the location permission, or with no provider's
     * fix newer than the actor's, nothing changes.
     */
    @Override
    public void refresh() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        Location2 last = actor.lastLocation;
        if (newest != null && (last == null || last.timestamp == null || newest.getTime() > last.timestamp)) {
            Location2 fix = new Location2(newest.getLatitude(), newest.getLongitude(), newest.getTime());
            fix.accuracy = newest.hasAccuracy() ? newest.getAccuracy() : null;
            fix.bearing = newest.hasBearing() ? newest.getBearing() : null;
            actor.tracker.addPoint(fix);
        }
    }

    @Override
    public Observable<Location2> observeSession() {
        return observeAvailability();
    }

    @Override
    public Location2 getSession() {
        return getLastLocation();
    }
}
