package sync;

import app.presence.TimeZoneSyncPlugin;
import subscribers.StateConsumer;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.TimeZone;

/**
 * Takes the messages a session's actor receives for a plugin, picked by kind. Kind 2
 * (app.presence.TimeZoneSyncPlugin): each one is a moment to check the device's time zone again,
 * which is stored when it has changed (the device may have entered another zone).
 */
public final class ActorEventConsumer implements Consumer<Object> {
    public final int kind;
    public final Object plugin;
    public final Object actor;

    public ActorEventConsumer(int kind, Object plugin, Object actor) {
        this.kind = kind;
        this.plugin = plugin;
        this.actor = actor;
    }

    @Override
    public void accept(Object message) {
        switch (kind) {
            case 2:
                StateConsumer.storeTimeZone(((TimeZoneSyncPlugin<?, ?>) plugin).timeZoneStore,
                        TimeZone.getDefault().getID());
                return;
            default:
                throw new IllegalStateException("Unknown actor event consumer kind " + kind);
        }
    }
}
