package com.lanviren.taxi.passenger.view;

import app.api.Point;
import app.api.Span;
import app.api.Square;
import app.map.motion.MapFeature;
import app.map.motion.Marker;
import app.map.view.OverlayListener;
import app.map.view.PolylineSource;
import app.map.view.ScreenActions;
import app.map.view.ViewControl;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's map as this machine shows it (no map engine here): each marker of the overlays
 * attached to it is a Pin that keeps where it stands (each place it was drawn at), how it is turned
 * and whether it shows, and moves it as its motion driver asks; each line is a Line that keeps the
 * polyline it draws. The camera keeps its centre, zoom and bounds, and the span it shows: that of
 * the bounds it last moved to, none (zero) before any.
 */
public final class HomeMap implements MapFeature {
    /** How often a moving marker is drawn anew. */
    public static final long FRAME_MILLIS = 16L;
    static final android.os.Handler FRAMES = new android.os.Handler(android.os.Looper.getMainLooper());
    public final List<Pin> pins = new ArrayList<>();
    public final List<Line> lines = new ArrayList<>();
    public Point center;
    public Square start;
    public Square end;
    public Span span = new Span(0.0, 0.0);
    public float zoom;
    public VisibilityMode visibility;
    public boolean enabled = true;
    public boolean rotationEnabled;
    public boolean trafficEnabled;
    public OverlayListener overlayListener;
    public final List<Point> waypoints = new ArrayList<>();

    /** The pins showing the overlays' markers of that key ("DRIVER_LOCATION" ...), the newest last. */
    public List<Pin> pins(String key) {
        List<Pin> found = new ArrayList<>();
        for (Pin pin : pins) {
            if (!pin.removed && pin.marker != null && key.equals(pin.marker.markerOptions.token)) {
                found.add(pin);
            }
        }
        return found;
    }

    /** The lines drawn now with that title ("ORDER_ROUTE", "ROUTE_LINK"). */
    public List<Line> lines(String title) {
        List<Line> found = new ArrayList<>();
        for (Line line : lines) {
            if (!line.closed && title.equals(line.title)) {
                found.add(line);
            }
        }
        return found;
    }

    /** A new pin for one marker. */
    @Override
    public ViewControl getOverlayState() {
        Pin pin = new Pin();
        pins.add(pin);
        return pin;
    }

    /** A new line for one polyline. */
    @Override
    public ScreenActions getViewport() {
        Line line = new Line();
        lines.add(line);
        return line;
    }

    @Override
    public Square getCenter() {
        return start;
    }

    @Override
    public float getZoomLevel() {
        return zoom;
    }

    @Override
    public void addWaypoint(Point point) {
        waypoints.add(point);
    }

    @Override
    public void dismiss() {
        pins.clear();
        lines.clear();
    }

    @Override
    public void refresh() {
    }

    @Override
    public void setCenterPoint(Point centerPoint) {
        center = centerPoint;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setEndPoint(Square endPoint) {
        end = endPoint;
        show(endPoint);
    }

    @Override
    public void setOverlayListener(OverlayListener listener) {
        overlayListener = listener;
    }

    @Override
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    @Override
    public void setStartPoint(Square startPoint) {
        start = startPoint;
        show(startPoint);
    }

    /** The camera moved to the bounds: it shows their span, where they have one. */
    private void show(Square bounds) {
        if (bounds != null && bounds.span != null && bounds.span.latitude != null && bounds.span.longitude != null) {
            span = bounds.span;
        }
    }

    @Override
    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    @Override
    public void setVisibilityMode(VisibilityMode mode) {
        visibility = mode;
    }

    /** The map has no router of its own. */
    @Override
    public void setRouter(Router router) {
    }

    /** One marker on the map: where it stands (each move it made, in order), its turn and whether it shows. */
    public static final class Pin implements ViewControl {
        public Marker marker;
        public Point position;
        public final List<Point> moves = new ArrayList<>();
        public float rotation;
        public float zoom;
        public boolean visible = true;
        public boolean removed;
        public Object bounds;
        public ViewControlListener listener;
        /** The number of the move under way (each setAnimationDuration starts the next). */
        public int moving;

        @Override
        public void addMarker(Marker marker) {
            this.marker = marker;
        }

        @Override
        public void clearOverlays() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void moveCamera(Point position) {
            this.position = position;
            if (position != null) {
                moves.add(position);
            }
        }

        @Override
        public void removeMarker(Marker marker) {
        }

        /**
         * The marker's driver (app.map.motion.SplineMotionDriver) starts a move: the marker goes
         * along its curve over the duration, one frame each FRAME_MILLIS on the main looper, each
         * frame's progress handed to the driver; a new move ends the one before.
         */
        @Override
        public void setAnimationDuration(long duration) {
            int move = ++moving;
            long started = android.os.SystemClock.uptimeMillis();
            Runnable frame = new Runnable() {
                @Override
                public void run() {
                    if (move != moving || !(listener instanceof app.map.motion.SplineMotionDriver)) {
                        return;
                    }
                    app.map.motion.SplineMotionDriver driver = (app.map.motion.SplineMotionDriver) listener;
                    float progress = duration <= 0 ? 1f : Math.min(1f, (android.os.SystemClock.uptimeMillis() - started) / (float) duration);
                    moveCamera(driver.interpolate(progress));
                    driver.setProgress(progress);
                    if (progress < 1f && move == moving) {
                        FRAMES.postDelayed(this, FRAME_MILLIS);
                    }
                }
            };
            FRAMES.postDelayed(frame, FRAME_MILLIS);
        }

        @Override
        public void setCompassEnabled(boolean enabled) {
        }

        @Override
        public void setListener(ViewControlListener listener) {
            this.listener = listener;
        }

        @Override
        public void setCameraBounds(values.Value bounds) {
            this.bounds = bounds;
        }

        @Override
        public void setTilt(float angle) {
            rotation = angle;
        }

        @Override
        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        @Override
        public void setZoom(float zoomLevel) {
            zoom = zoomLevel;
        }

        /** The driver's next move starts where the marker stands now. */
        @Override
        public void recenter() {
            if (listener instanceof app.map.motion.SplineMotionDriver && position != null) {
                ((app.map.motion.SplineMotionDriver) listener).anchor = position;
            }
        }

        @Override
        public void remove() {
            removed = true;
        }

        @Override
        public void commit() {
        }

        @Override
        public void startNavigation() {
        }

        @Override
        public void stopNavigation() {
        }

        @Override
        public void setMapType(int type) {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void showCacheEntry(app.map.view.CacheKey key) {
        }
    }

    /** One line on the map: the polyline it draws, its title and whether it shows. */
    public static final class Line implements ScreenActions {
        public String title;
        public app.map.motion.Polyline polyline;
        public boolean visible;
        public boolean closed;

        /** The points the line goes through now. */
        public List<Point> points() {
            return polyline == null ? new ArrayList<>() : polyline.points;
        }

        @Override
        public void close() {
            closed = true;
        }

        /** The polyline's points changed: the line draws them as they are now. */
        @Override
        public void reset() {
        }

        @Override
        public void showMessage(String message) {
            title = message;
        }

        @Override
        public void bindPresenter(PolylineSource presenter) {
            polyline = (app.map.motion.Polyline) presenter;
        }

        @Override
        public void setControlsVisible(boolean visible, boolean animate) {
            this.visible = visible;
        }
    }
}
