/*
 * Holds config values in one EnumMap keyed by ConfigType; saving returns a Completable that runs
 * ProfileTask with this cache and the given map only when subscribed, while loading reads the map
 * at once and returns only the requested types that are present.
 */
package places.cache;

import app.callback.Callback;
import app.api2.ConfigType;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import profile.ProfileTask;
import app.repository2.ProfileStore;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Stores configuration values in memory in a map keyed by config type.
 */
public final class EnumConfigCache implements ProfileStore {

    public final EnumMap configs;

    public EnumConfigCache() {
        this.configs = new EnumMap<>(ConfigType.class);
    }

    @Override
    public Completable saveProfiles(Map<ConfigType, Callback> configsMap) {
        return Completable.fromAction(new ProfileTask(15, this, configsMap));
    }

    @Override
    public Maybe loadProfiles(HashSet types) {
        // Built when loadProfiles is called, not on subscription; asking for {A, B} with only A
        // stored yields a map holding A alone, and no match at all gives an empty Maybe.
        Map<ConfigType, Callback> result = new EnumMap<>(ConfigType.class);
        for (ConfigType type : (HashSet<ConfigType>) types) {
            if (configs.containsKey(type)) {
                result.put(type, (Callback) configs.get(type));
            }
        }
        if (result.size() > 0) {
            return Maybe.just(result);
        }
        return Maybe.empty();
    }
}
