/*
 * Handles the result of a location request for the presenter. A success pushes the location into
 * the presenter's locations stream. A failure restarts the updates until the retries run out, and
 * after that it logs an error.
 */
package location;

import android.location.Location;

import logging.LogLevel;
import tasks.FailureListener;
import tasks.SuccessListener;
import app.geo.util.CollectionUtils;

public final class LocationCallback implements FailureListener, SuccessListener {
    public final LocationPresenter presenter;

    public LocationCallback(LocationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Exception err) {
        LocationPresenter presenter = this.presenter;
        // Up to five failures are retried, later ones are reported as errors
        if (presenter.retries++ < 5) {
            presenter.logger.log(LogLevel.INFO, err, "FusedLocationProviderClient requestLocationUpdates exception.");
            presenter.restartUpdates();
        } else {
            presenter.logger.error("FusedLocationProviderClient requestLocationUpdates exception.", err);
        }
    }

    @Override
    public void onSuccess(Object loc) {
        Location location = (Location)loc;
        LocationPresenter presenter = this.presenter;
        // A null location is dropped and nothing is emitted.
        if (location != null) {
            presenter.locations.onNext(CollectionUtils.fromLocation(location));
        }
    }
}
