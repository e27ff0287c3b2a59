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
 * 15 is the checkout form's loaded mobile-money account (app.checkout.CheckoutPresenter,
 * RegionPresenter.loadAccount): it fills the form as the account loaded at the screen's start does
 * (CallbackDispatcher 14).
 * Kind 16 (InstructionPresenter's host) has no branch yet: what it does is not known from its
 * callers.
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
            case 15:
                new app.callbacks2.CallbackDispatcher(14, target).accept(value);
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
