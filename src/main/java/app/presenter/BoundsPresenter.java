/*
 * Moves a map controller's viewport to requested bounds and defers requests it cannot apply yet.
 * updateBounds either sends a request to the bound controller or stores it in pendingUpdate. It
 * stores it when no view is bound, when suspended is set, or when the request would override a
 * forced update still awaiting acknowledgement in a way the gate forbids. A forced update sets
 * awaitingAck and is kept in lastUpdate. cancelPending drops that state and can replay the update
 * unforced. onBind resets the flags, attaches the listener and replays the stored request, while
 * onUnbind cancels with replay before detaching the listener.
 */
package app.presenter;

import app.api.Point;
import app.api.Span;
import app.api.Square;
import app.geo.Spans;
import app.geo.util.GeoMath;
import logging.Logger;
import java.util.function.Function;
import app.map.motion.MapOverlay;
import app.map.view.MapController;
import app.map.view.OverlayListener;
import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;
import app.presenter.core.ViewBinder;
import app.presenter.core.WidgetBinder;
import app.theme2.MultiConsumer;

import org.jetbrains.annotations.NotNull;

public final class BoundsPresenter<TBaseView> extends BasePresenter<TBaseView, MapController> {
    public final Logger logger = Logger.forClass(BoundsPresenter.class);
    /**
     * Latest deferred request; each deferral replaces the previous one, so at most one request
     * waits.
     */
    public PendingUpdate pendingUpdate;
    /**
     * Most recent forced request that changed the view, kept so cancelPending(true) can replay it
     * as a normal update.
     */
    public PendingUpdate lastUpdate;
    public final BasePresenter<TBaseView, MapController>.Property<MapController.VisibilityMode> visibility;
    public final BasePresenter<TBaseView, MapController>.Property<Boolean> enabled;
    public final BasePresenter<TBaseView, MapController>.Property<Boolean> selected;
    public final BasePresenter<TBaseView, MapController>.Property<Boolean> shown;
    public boolean animating;
    public boolean dragging;
    /**
     * Set when a forced update is sent to the controller and cleared by cancelPending or onBind;
     * while set, some new forced requests are deferred.
     */
    public boolean awaitingAck;
    public Float zoom;
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> moveSubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> panSubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> tapSubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> dragSubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> resizeSubject;
    /**
     * While true, updateBounds defers every request and flushPending does nothing; onBind resets
     * it to false.
     */
    public boolean suspended;
    public final OverlayListener callback;

    public BoundsPresenter(@NotNull MapOverlay.FeatureCache host, @NotNull Function<TBaseView, MapController> consumerThread) {
        super((PresenterHost<TBaseView>) host, consumerThread);
        visibility = this.new Property<>(MapController.VisibilityMode.INVISIBLE, new ViewBinder(3));
        enabled = this.new Property<>(Boolean.FALSE, new WidgetBinder(5));
        selected = this.new Property<>(Boolean.FALSE, new MultiConsumer(4));
        shown = this.new Property<>(Boolean.TRUE, new ViewBinder(4));
        moveSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        panSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        tapSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        dragSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        resizeSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        // Registered on the controller in onBind and removed in onUnbind; it overrides no
        // OverlayListener methods.
        callback = new OverlayListener() {
        };
    }

    @Override
    public void onBind(@NotNull MapController overlay) {
        super.onBind(overlay);
        // Clear state left from a previous binding before the listener is attached, so flags from
        // an old controller cannot gate requests to this one.
        zoom = null;
        suspended = false;
        animating = false;
        dragging = false;
        awaitingAck = false;
        overlay.setOverlayListener(callback);
        zoom = overlay.getZoomLevel();
        // Applies any request that was stored while unbound or suspended.
        flushPending();
    }

    @Override
    public void onUnbind(@NotNull MapController overlay) {
        super.onUnbind(overlay);
        // Passing true replays an unacknowledged forced update as a normal update before the
        // listener is removed.
        cancelPending(true);
        overlay.setOverlayListener(null);
    }

    public void updateBounds(Square bounds, boolean animate, boolean forced, boolean fromUser) {
        MapController overlay = (MapController) this.view;

        if (overlay == null) {
            // With no controller the request is saved for onBind, with forced dropped to false.
            pendingUpdate = new PendingUpdate(bounds, animate, false, fromUser);
            return;
        }
        // A forced request that arrives while an earlier forced one awaits acknowledgement is
        // deferred if it would replace an animated move with an instant one, or a user move with a
        // non-user one; anything else proceeds unless suspended.
        if (!suspended && (lastUpdate == null || !awaitingAck || !forced || (!(lastUpdate.animate && !animate) && (!lastUpdate.fromUser || fromUser)))) {
            // Abandon any outstanding forced update without replaying it, since this request
            // supersedes it.
            cancelPending(false);

            MapController view = (MapController) this.view;
            Square current = view != null ? view.getCenter() : null;
            Square requested = bounds;
            // Fit the requested area into the current viewport where it already covers it
            adjust:
            if (current == null || (current.span.latitude == 0 || current.span.longitude == 0)) {
                requested = new Square(requested.point, Spans.limit(requested));
            } else if (current.span.latitude >= requested.span.latitude && current.span.longitude >= requested.span.longitude) {
                if (fromUser) {
                    Span limited = Spans.limit(requested);
                    boolean limitedLat = current.span.latitude > limited.latitude;
                    boolean limitedLng = current.span.longitude > limited.longitude;
                    // A user request zooms in to the limited span only when that span is strictly
                    // smaller than the viewport in both dimensions.
                    if (limitedLat && limitedLng) {
                        requested = new Square(requested.point, limited);
                        break adjust;
                    }
                }
                if (animate) {
                    // Animated moves recentre on the request but keep the current zoom.
                    requested = new Square(requested.point, current.span);
                } else {
                    // Shift the current center just enough to bring the requested area into view
                    double maxY, minY, maxX, minX;
                    double curMinY = current.point.latitude - current.span.latitude / 2;
                    double reqMinY = requested.point.latitude - requested.span.latitude / 2;
                    // Example: current latitude 10 with span 4 covers 8 to 12, and a request at 13
                    // with span 2 covers 12 to 14; 8 is not above 12, 12 is below 14, so maxY is 2
                    // and the new centre latitude is 12, which aligns the top edges.
                    if (curMinY > reqMinY) {
                        maxY = 0;
                        minY = reqMinY - curMinY;
                    } else {
                        double curMaxY = current.point.latitude + current.span.latitude / 2;
                        double reqMaxY = requested.point.latitude + requested.span.latitude / 2;
                        minY = 0;
                        maxY = curMaxY < reqMaxY ? reqMaxY - curMaxY : 0;
                    }
                    double curMinX = current.point.longitude - current.span.longitude / 2;
                    double reqMinX = requested.point.longitude - requested.span.longitude / 2;
                    // Same edge test for longitude; on each axis at most one of the two offsets is
                    // nonzero.
                    if (curMinX > reqMinX) {
                        minX = reqMinX - curMinX;
                        maxX = 0;
                    } else {
                        double curMaxX = current.point.longitude + current.span.longitude / 2;
                        double reqMaxX = requested.point.longitude + requested.span.longitude / 2;
                        minX = 0;
                        maxX = curMaxX < reqMaxX ? reqMaxX - curMaxX : 0;
                    }
                    Point targetC = new Point(current.point.latitude + minY + maxY, current.point.longitude + minX + maxX);
                    requested = new Square(targetC, current.span);
                }
            }
            boolean unchanged;
            // A request counts as unchanged when it is the same object, or when the centres match
            // by sameLatLng and the spans are the same object or equal by equalsMicro in both
            // dimensions; an unchanged request sends nothing and leaves awaitingAck as it was.
            if (current != requested) {
                if (current != null && GeoMath.sameLatLng(current.point, requested.point)) {
                    Span currentSpan = current.span;
                    Span requestedSpan = requested.span;
                    if (currentSpan == requestedSpan) {
                        unchanged = true;
                    } else if (currentSpan != null && requestedSpan != null && GeoMath.equalsMicro(currentSpan.latitude, requestedSpan.latitude)) {
                        unchanged = GeoMath.equalsMicro(currentSpan.longitude, requestedSpan.longitude);
                    } else {
                        unchanged = false;
                    }
                } else {
                    unchanged = false;
                }
            } else {
                unchanged = true;
            }
            if (!unchanged) {
                // Decided from the caller's original bounds, not the adjusted ones: a zero
                // latitude or longitude span marks a point-only request.
                boolean directInvoke = bounds.span.latitude == 0 || bounds.span.longitude == 0;
                if (forced) {
                    // lastUpdate keeps the original bounds with forced set to true, so a replay
                    // runs through the same adjustment again.
                    awaitingAck = true;
                    lastUpdate = new PendingUpdate(bounds, animate, true, fromUser);
                    // Non-user point requests send only the centre point; all others send the
                    // adjusted square.
                    if (directInvoke && !fromUser) {
                        overlay.addWaypoint(requested.point);
                    } else {
                        overlay.setEndPoint(requested);
                    }
                } else {
                    if (directInvoke && !fromUser) {
                        overlay.setCenterPoint(requested.point);
                    } else {
                        overlay.setStartPoint(requested);
                    }
                }
            }
        } else {
            // Deferred requests keep their forced flag here, unlike the unbound case above.
            pendingUpdate = new PendingUpdate(bounds, animate, forced, fromUser);
        }
    }

    public void flushPending() {
        if (pendingUpdate != null && !suspended) {
            updateBounds(pendingUpdate.bounds, pendingUpdate.animate, pendingUpdate.forced, pendingUpdate.fromUser);
            pendingUpdate = null;
        }
    }

    /**
     * Does nothing unless a forced update is awaiting acknowledgement; then it refreshes the
     * controller, drops any deferred request and clears the flag, and with force it replays
     * lastUpdate unforced and forgets it.
     */
    public void cancelPending(boolean force) {
        if (awaitingAck) {
            MapController view = (MapController) this.view;
            if (view != null)
                view.refresh();
            pendingUpdate = null;
            awaitingAck = false;
            if (force && lastUpdate != null) {
                updateBounds(lastUpdate.bounds, lastUpdate.animate, false, lastUpdate.fromUser);
                lastUpdate = null;
            }
        }
    }

    public static final class UpdateFlags {
        public final boolean isVisible;
        public final boolean isEnabled;
        public final boolean isSelected;

        public UpdateFlags(boolean isVisible, boolean isEnabled, boolean isSelected) {
            this.isVisible = isVisible;
            this.isEnabled = isEnabled;
            this.isSelected = isSelected;
        }
    }

    /**
     * The constructor takes forced before fromUser, unlike the field order; every call in this
     * class passes them in constructor order.
     */
    public static final class PendingUpdate {
        public final Square bounds;
        public final boolean animate;
        public final boolean fromUser;
        public final boolean forced;

        public PendingUpdate(Square bounds, boolean animate, boolean forced, boolean fromUser) {
            this.bounds = bounds;
            this.animate = animate;
            this.fromUser = fromUser;
            this.forced = forced;
        }
    }
}
