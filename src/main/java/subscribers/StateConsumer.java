package subscribers;

import app.presence.TimeZoneSyncPlugin;
import storage.KeyValueStore;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes what a session's state stream gives for a plugin, picked by kind. Kind 5
 * (app.presence.TimeZoneSyncPlugin): a time zone ID, stored under "USER_TIME_ZONE_KEY" when it
 * differs from the one stored there, while the plugin has a store.
 */
public final class StateConsumer implements Consumer<Object> {
    public final int kind;
    public final Object plugin;
    public final Object actor;

    public StateConsumer(int kind, Object plugin, Object actor) {
        this.kind = kind;
        this.plugin = plugin;
        this.actor = actor;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 5:
                storeTimeZone(((TimeZoneSyncPlugin<?, ?>) plugin).timeZoneStore, (String) value);
                return;
            default:
                throw new IllegalStateException("Unknown state consumer kind " + kind);
        }
    }

    /** Keeps a time zone ID under "USER_TIME_ZONE_KEY" unless it is stored there already. */
    public static void storeTimeZone(KeyValueStore store, String timeZoneId) {
        if (store != null && !timeZoneId.equals(store.get("USER_TIME_ZONE_KEY"))) {
            store.put("USER_TIME_ZONE_KEY", timeZoneId);
        }
    }
}
