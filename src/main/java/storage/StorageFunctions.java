package storage;

import io.reactivex.rxjava3.functions.Function;

import java.util.TimeZone;

/**
 * Maps a session's state onto what is stored for it, picked by kind. Kind 22
 * (app.presence.TimeZoneSyncPlugin): the ID of the device's time zone at that moment
 * ("Europe/Berlin").
 */
public final class StorageFunctions implements Function<Object, Object> {
    public final int kind;

    public StorageFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object state) {
        switch (kind) {
            case 22:
                return TimeZone.getDefault().getID();
            default:
                throw new IllegalStateException("Unknown storage function kind " + kind);
        }
    }
}
