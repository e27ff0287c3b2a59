/*
 * Base motion driver: each segment runs from a copy of anchor toward the next location along a
 * geodesic direction, with distance along it given by a cubic Hermite curve in progress t. It
 * reports duration and recentering to the attached ViewControl, registers itself as that view's
 * listener and moves the camera to anchor. Tracker updates move anchor directly and end tracking
 * mode; setListener turns tracking mode back on.
 */
package app.map.motion;

import app.api.Location2;
import app.api.Point;

import app.geo.util.GeoMath;

import app.map.view.ViewControl;

public class SplineMotionDriver implements ViewControl.ViewControlListener {
    /**
     * Tangents stay zero unless a subclass calls setup, making interpolate a plain ease-in-out:
     * t=0.5 gives half of segmentLength.
     */
    public final CubicCoefficients coefficients = new CubicCoefficients();
    public Point anchor;
    public ViewControl listener;
    public boolean started = false;
    /**
     * Target of the current segment; restart and subclasses read its timestamp, so start or
     * updateFromTracker must set it first.
     */
    public Location2 lastPoint;
    public float progress;
    /**
     * While true, LocationAnimator.setState sends new states to updateFromTracker instead of
     * restart.
     */
    public boolean isTracking = true;
    public float segmentLength;
    public float endSlope;
    public Point startPoint;

    public SplineMotionDriver(Point anchor2) {
        this.anchor = anchor2;
    }

    public long getDelay() {
        return 1000;
    }

    public void start(Location2 nextPoint) {
        ViewControl viewControl = this.listener;
        if (viewControl != null) {
            viewControl.recenter();
        }
        computeSpline(nextPoint);
        this.started = true;
        this.progress = 0.0f;
        ViewControl viewControl2 = this.listener;
        if (viewControl2 != null) {
            viewControl2.setAnimationDuration(getDelay());
        }
        this.lastPoint = nextPoint;
    }

    // Cubic Hermite interpolation of the travelled distance along the segment's bearing.
    public final Point interpolate(float t) {
        float x = this.segmentLength;
        CubicCoefficients cubicCoefficients = this.coefficients;
        float m0 = cubicCoefficients.velocity;
        float m1 = cubicCoefficients.factor;
        float t2 = t * t;
        float t3 = t2 * t;
        // Hermite basis with endpoints 0 and 1: d is 0 at t=0 and exactly segmentLength at t=1 for
        // any tangents.
        float d = ((t3 - t2) * m1 + (3.0f * t2 + -2.0f * t3 + (t3 - 2.0f * t2 + t) * m0)) * x;
        return GeoMath.destinationPoint(this.startPoint, this.endSlope, d);
    }

    public final void computeSpline(Location2 nextPoint) {
        // anchor is assigned only in the constructor and updateFromTracker, so every segment
        // starts from it, not from the last interpolated point.
        Point start = this.startPoint = this.anchor.copy();
        Point target = GeoMath.toLatLng(nextPoint);
        float[] distanceResult = new float[1];
        // Element 0 of this one-element array becomes segmentLength; element 1 of the second,
        // two-element result becomes endSlope, the direction interpolate passes to
        // destinationPoint.
        GeoMath.inverseGeodesic(start, target, distanceResult);
        this.segmentLength = distanceResult[0];
        Point start2 = this.startPoint;
        Point target2 = GeoMath.toLatLng(nextPoint);
        float[] bearingResult = new float[2];
        GeoMath.inverseGeodesic(start2, target2, bearingResult);
        this.endSlope = bearingResult[1];
    }

    public final void setListener(ViewControl nextListener) {
        ViewControl viewControl = this.listener;
        // The previous listener is recentered before it is replaced.
        if (viewControl != null) {
            viewControl.recenter();
        }
        this.listener = nextListener;
        if (nextListener != null) {
            nextListener.setListener(this);
            nextListener.moveCamera(this.anchor);
        }
        // After attaching or stopping, the next state therefore jumps anchor rather than
        // animating.
        this.isTracking = true;
    }

    public void stop() {
        setListener(null);
    }

    public void restart(Location2 nextPoint) {
        this.started = false;
        // Changes the stored lastPoint in place, which must be non-null.
        this.lastPoint.timestamp = (long) 0;
        start(nextPoint);
    }

    public void updateFromTracker(Location2 nextPoint) {
        // Leaving tracking mode sends later states through restart.
        this.isTracking = false;
        this.lastPoint = nextPoint;
        this.anchor = GeoMath.toLatLng(nextPoint);
        ViewControl viewControl = this.listener;
        if (viewControl != null) {
            viewControl.moveCamera(this.anchor);
        }
    }

    public void setProgress(float v) {
        this.progress = v;
    }
}
