package location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import app.api.Location2;
import io.reactivex.rxjava3.subjects.PublishSubject;
import logging.Logger;
import tasks.PendingTask;

/**
 * Asks the system's location service for fixes and hands them on: each request is a PendingTask
 * that LocationCallback listens to (a fix goes to {@link #locations}; a failure restarts the
 * updates, up to its retry limit, counted in {@link #retries}), and each fix the provider makes
 * later goes to the same callback. The dispatchers know it as the
 * fused location source (FusedLocationSource, LastLocationProvider) and log its failures.
 */
public final class LocationPresenter {
    public final Logger logger = Logger.forClass(LocationPresenter.class);
    public final PublishSubject<Location2> locations = PublishSubject.create();
    public final LocationManager locationManager;
    public final String provider;
    public int retries;
    /** Takes the provider's fixes as they come (asked for once however often the updates restart). */
    public final LocationListener updates = fix -> new LocationCallback(this).onSuccess(fix);

    public LocationPresenter(LocationManager locationManager, String provider) {
        this.locationManager = locationManager;
        this.provider = provider;
    }

    /**
     * Asks for the provider's fixes again, on the main thread: its latest one now and each new one
     * as it comes; the callback gets each fix, or the request's failure.
     */
    public void restartUpdates() {
        PendingTask<Location> task = new PendingTask<>();
        LocationCallback callback = new LocationCallback(this);
        task.addSuccessListener(Runnable::run, callback);
        task.addFailureListener(Runnable::run, callback);
        try {
            locationManager.requestLocationUpdates(provider, 0L, 0f, updates, Looper.getMainLooper());
            task.setResult(locationManager.getLastKnownLocation(provider));
        } catch (RuntimeException e) {
            task.setException(e);
        }
    }
}
