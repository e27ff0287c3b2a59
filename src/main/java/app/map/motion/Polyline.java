/*
 * Stores the points of a line and splits them into consecutive Segments whose geodesic lengths add
 * up to totalLength. interpolate finds the point at a given distance along one segment. setPoints
 * rebuilds the points and segments and asks the attached view to reset, and attachView binds one
 * ScreenActions at a time, taken from the controller's viewport.
 */
package app.map.motion;

import app.api.Point;
import app.geo.util.GeoMath;
import app.map.view.MapController;
import app.map.view.PolylineSource;
import app.map.view.ScreenActions;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * A polyline on the map, split into measured segments.
 */
public final class Polyline extends OverlayItem implements PolylineSource {

    /**
     * length is the first value that inverseGeodesic writes for the pair start and end.
     */
    public static final class Segment {
        public final Point start, end;
        public final float length;
        public Segment(Point start, Point end) {
            this.start = start;
            this.end = end;
            float[] inverse = new float[1];
            GeoMath.inverseGeodesic(start, end, inverse);
            float distance = inverse[0];
            this.length = distance;
        }
    }

    public final String title;
    public boolean visible = true, geodesic;
    public float totalLength;
    public ArrayList<Point> points = new ArrayList<>();
    public ArrayList<Segment> segments = new ArrayList<>();

    public ScreenActions view;

    /**
     * value is a distance along the line and f0 the distance where the segment starts. Exact
     * endpoints return the segment's own Points; any other value scales by (value - f0) / length
     * without clamping. Example: f0 100, length 50 and value 125 give a fraction of 0.5, the
     * midpoint.
     */
    @NotNull
    public static Point interpolate(float value, float f0, Segment segment) {
        float abs;
        Point point;
        abs = segment.length;
        point = value == f0 ? segment.start : value == f0 + abs ? segment.end :
                new Point(
                        segment.start.latitude + ((value - f0) / abs) * (segment.end.latitude - segment.start.latitude),
                        segment.start.longitude + ((value - f0) / abs) * (segment.end.longitude - segment.start.longitude));
        return point;
    }

    /**
     * onRemoved runs at most once, and the view is closed before the lists are cleared.
     */
    public final void removeFromMap() {
        if(onRemoved != null) {
            onRemoved.accept(this);
            onRemoved = null;
        }
        attachView(null);
        segments.clear();
        points.clear();
    }

    @Override
    public final void onReset(@NotNull MapController map) {
        attachView(null);
    }

    @Override
    public final void onUpdate(@NotNull MapController controller) {
        attachView(controller.getViewport());
    }

    /**
     * Fresh lists and a zero total come first, so null or empty input leaves an empty line. The
     * input is copied into a new list, and n points give n - 1 segments: three points make two,
     * whose lengths are summed into totalLength.
     */
    public final void setPoints(List<Point> points) {
        this.points = new ArrayList<>();
        this.segments = new ArrayList<>();
        totalLength = 0;
        if(points != null && !points.isEmpty()){
            final int size;
            this.points = new ArrayList<>(points);
            size = this.points.size();
            for(int i=0; i<(size)-1; i++) {
                Point start = this.points.get(i), end = this.points.get(i+1);
                Segment e = new Segment(start, end);
                totalLength += e.length;
                segments.add(e);
            }
        }
        ScreenActions view1 = view;
        if(view1 != null) view1.reset();
    }

    public Polyline(String title) {
        this.title = title;
    }

    /**
     * Closes the old view only when a different one arrives, then sends the new one the title,
     * this as presenter, and the visible and geodesic flags.
     */
    public final void attachView(ScreenActions next) {
        ScreenActions view1 = view;
        if(view1 != next && view1 != null) view1.close();
        view = next;
        if(next != null) {
            next.showMessage(title);
            next.bindPresenter(this);
            next.setControlsVisible(visible, geodesic);
        }
    }

}
