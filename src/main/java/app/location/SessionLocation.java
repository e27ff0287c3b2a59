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
 * newest fix and hands it to the actor; from then on each provider's fixes come as they are made
 * (one location.LocationPresenter a provider). It is also the session repository of locations that
 * app.wiring.LocationSource reads (the home screen's place search).
 */
public final class SessionLocation implements LocationService, SessionRepository {
    public final Context context;
    public final LocationBasePresenter<?> actor;
    /** The providers' streams of fixes, by provider, each asked for once the app may read the location. */
    public final java.util.Map<String, location.LocationPresenter> updates = new java.util.HashMap<>();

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
     * that continue the passenger's path), and each enabled provider not yet asked is asked for its
     * fixes as they come, which go the same way. Without the location permission, or with no
     * provider's fix newer than the actor's, nothing changes.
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
            if (!updates.containsKey(provider)) {
                location.LocationPresenter source = new location.LocationPresenter(manager, provider);
                updates.put(provider, source);
                source.locations.subscribe(this::take);
                source.restartUpdates();
            }
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        if (newest != null) {
            take(app.geo.util.CollectionUtils.fromLocation(newest));
        }
    }

    /** A device's fix newer than the actor's goes to the session's path tracker. */
    public void take(Location2 fix) {
        Location2 last = actor.lastLocation;
        if (last == null || last.timestamp == null || fix.timestamp > last.timestamp) {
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
