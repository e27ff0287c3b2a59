/*
 * Consumer that applies presenter update flags or a stop signal to a MapOverlay, chosen by kind.
 */
package app.map.motion;

import app.presenter.BoundsPresenter.UpdateFlags;

import app.rxcache.StopSignal;

import io.reactivex.rxjava3.functions.Consumer;

public final class StateConsumer implements Consumer {
    public final MapOverlay target;
    public final int kind;

    public StateConsumer(MapOverlay target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        MapOverlay overlay = target;
        switch (kind) {
            case 0:
                UpdateFlags flags = (UpdateFlags) obj;
                overlay.getClass();
                boolean isVisible = flags.isVisible;
                // A destroyed overlay ignores flag updates entirely.
                if (!overlay.destroyed) {
                    // Enabled with selected sets suppressed, and enabled with visible switches the
                    // mode to DISABLED; one update can do both.
                    if (flags.isEnabled && flags.isSelected) {
                        overlay.suppressed = true;
                    }
                    if (flags.isEnabled && isVisible) {
                        overlay.setMode(MapOverlay.Mode.DISABLED);
                    }
                    // enabled follows isVisible and is written only when it changes.
                    if (isVisible != overlay.enabled) {
                        overlay.enabled = isVisible;
                        return;
                    }
                    return;
                }
                return;
            default:
                StopSignal stopSignal = (StopSignal) obj;
                // Any kind other than 0 casts the item to StopSignal, so other types throw
                // ClassCastException, and calls onReady.
                overlay.onReady();
                return;
        }
    }
}
