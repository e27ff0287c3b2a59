package app.features;

import java.util.ArrayList;
import java.util.List;

/**
 * Where a screen's parts wait for the map's feature host (WaypointSelectPresenter registers its
 * waypoint holder here): each callback is told when a host attaches (at once when one is attached
 * already) and when it goes away.
 */
public final class FeatureRegistry<T> {
    private final List<FeatureCallback<T>> callbacks = new ArrayList<>();
    private T attached;

    public void register(FeatureCallback<T> callback) {
        callbacks.add(callback);
        if (attached != null) {
            callback.onAttached(attached);
        }
    }

    /** The map's host attaches: every callback hears of it. */
    public void attach(T host) {
        attached = host;
        for (FeatureCallback<T> callback : new ArrayList<>(callbacks)) {
            callback.onAttached(host);
        }
    }

    /** The host goes away: every callback hears of it; nothing happens when none is attached. */
    public void detach() {
        T host = attached;
        if (host == null) {
            return;
        }
        attached = null;
        for (FeatureCallback<T> callback : new ArrayList<>(callbacks)) {
            callback.onDetached(host);
        }
    }
}
