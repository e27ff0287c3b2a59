package app.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The values an actor (app.presenter2.LocationBasePresenter) keeps by key while it runs, such as
 * the global places of app.ride2.PlacesCache under "<fork>_global_places".
 */
public final class Cache {
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    /** The value kept under key, or null when there is none. */
    public Object get(String key) {
        return values.get(key);
    }

    /** Forgets the value kept under key, if any. */
    public void remove(String key) {
        values.remove(key);
    }
}
