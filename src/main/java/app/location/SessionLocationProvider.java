package app.location;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The session's locations as a LocationProvider (the route screen's search input): while
 * enabled, each fix of the session's location service goes to the listener set last.
 */
public final class SessionLocationProvider implements LocationProvider {
    public final LocationService locations;
    public LocationConsumer listener;
    public Disposable subscription;

    public SessionLocationProvider(LocationService locations) {
        this.locations = locations;
    }

    @Override
    public void setEnabled(boolean enable) {
        if (!enable) {
            stop();
        } else if (subscription == null) {
            subscription = locations.observeAvailability().subscribe(fix -> {
                if (listener != null) {
                    listener.onLocation(fix);
                }
            });
        }
    }

    @Override
    public void setListener(LocationConsumer listener) {
        this.listener = listener;
    }

    @Override
    public void stop() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }
}
