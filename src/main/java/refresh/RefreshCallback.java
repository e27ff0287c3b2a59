package refresh;

import logging.Logger;

/**
 * Hears how a refresh that a child manager ran ended, picked by kind; target is who asked for it.
 * Kind 28 (app.presence.PeriodicRefreshPlugin's polls): a failed poll is logged, and the next poll
 * comes at its time all the same.
 */
public final class RefreshCallback {
    private static final Logger LOG = Logger.forClass(RefreshCallback.class);

    public final int kind;
    public final Object target;

    public RefreshCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onRefreshFailed(Throwable error) {
        switch (kind) {
            case 28:
                LOG.warn("Periodic refresh failed", error);
                return;
            default:
                throw new IllegalStateException("Unknown refresh callback kind " + kind);
        }
    }
}
