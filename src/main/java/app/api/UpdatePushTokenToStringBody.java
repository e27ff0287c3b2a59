package app.api;

import java.util.function.Consumer;

import app.concurrent.MainThreadExecutor;
import app.map.motion.MapOverlay;
import app.map.motion.OverlayItem;

/**
 * One class for several small callbacks; the kind picks the work (the same work as
 * ResponseDebugStringer's 17, 20 and 21):
 * 12 is a presenter's UI dispatcher (WaypointSelectPresenter's location tracking): the task is
 * queued to the main thread, never run inline;
 * 17 adds the driver marker that MarkerFactory made to the pickup map overlay;
 * 18 adds the route link to the active-trip overlay.
 * Kinds 15 (CheckoutPresenter's loaded account) and 16 (InstructionPresenter's host) have no
 * branch yet: what they do is not known from their callers.
 */
public final class UpdatePushTokenToStringBody implements Consumer {
    public final int kind;
    public final Object target;

    public UpdatePushTokenToStringBody(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 12:
                MainThreadExecutor.INSTANCE.execute((Runnable) value);
                return;
            case 17:
            case 18:
                ((MapOverlay) target).addItem((OverlayItem) value);
                return;
            default:
                throw new IllegalArgumentException("UpdatePushTokenToStringBody kind " + kind);
        }
    }
}
