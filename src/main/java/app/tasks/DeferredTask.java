package app.tasks;

import app.map.route.LocationTrackingPresenter;
import app.map.route.PickupMapPresenter;

/**
 * Work that a map overlay posts to the UI thread instead of running it inline; the kind says
 * which. Kind 6 resets the pickup map to its ordinary mode when its pickup fix is recent, kind 7
 * resets the location tracking overlay and re-sends its pickup.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                PickupMapPresenter.resetIfStale((PickupMapPresenter) target);
                return;
            case 7:
                LocationTrackingPresenter.applyReset((LocationTrackingPresenter) target);
                return;
            default:
                throw new IllegalArgumentException("DeferredTask kind " + kind);
        }
    }
}
