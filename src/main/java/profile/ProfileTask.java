package profile;

import java.util.Map;

import io.reactivex.rxjava3.functions.Action;

import places.cache.EnumConfigCache;

/**
 * One change to a stored profile, run when the Completable that wraps it is subscribed. The kind
 * says which: 15 stores configuration values by their config type in an EnumConfigCache,
 * replacing the values stored before for the same types.
 */
public final class ProfileTask implements Action {
    public final int kind;
    public final Object target;
    public final Object value;

    public ProfileTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                ((EnumConfigCache) target).configs.putAll((Map) value);
                return;
            default:
                throw new IllegalArgumentException("ProfileTask kind " + kind);
        }
    }
}
