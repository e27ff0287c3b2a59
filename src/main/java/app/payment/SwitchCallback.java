package app.payment;

import app.callbacks.ProfileStore;

import io.reactivex.rxjava3.functions.Action;

/**
 * Actions run when a stream ends, picked by kind.
 * Kind 11 (ProfileStore.sessionEventsAt): once the place entries for one location are no longer
 * watched, the place data asked for that location is cleared from the local store (as
 * sessionEvents ends its location feed in the same place).
 */
public final class SwitchCallback implements Action {
    public final int kind;
    public final Object target;

    public SwitchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                ((ProfileStore) target).localSource.clearPlaceData().subscribe();
                return;
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
