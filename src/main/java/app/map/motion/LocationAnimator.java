/*
 * Marker that keeps a SplineMotionDriver in step with its view: attaching a view replaces the
 * driver and wires it to that view, while removal stops and drops it. setState feeds each non-null
 * location to the driver, then mirrors position, bearing and accuracy onto the marker, pushing
 * rotation and opacity to the view only when they change.
 */
package app.map.motion;

import app.api.Location2;
import app.api.Point;

import app.geo.util.GeoMath;

import app.map.view.ViewControl;

public class LocationAnimator extends Marker {
    public SplineMotionDriver driver;

    public LocationAnimator(String overlayKey, Point position, int a) {
        super(overlayKey, position);
        // During construction the field is still null, so only createDriver takes effect; being
        // overridable, a subclass version runs before that subclass's own fields are assigned.
        SplineMotionDriver splineMotionDriver = this.driver;
        if (splineMotionDriver != null) {
            splineMotionDriver.stop();
            this.driver = null;
        }
        this.driver = createDriver();
    }

    @Override
    public final void removeFromMap() {
        super.removeFromMap();
        // driver stays null after removal until attachView creates a new one, and setState needs a
        // driver for non-null states.
        SplineMotionDriver splineMotionDriver = this.driver;
        if (splineMotionDriver != null) {
            splineMotionDriver.stop();
            this.driver = null;
        }
    }

    @Override
    public final void attachView(ViewControl view) {
        super.attachView(view);
        SplineMotionDriver splineMotionDriver = this.driver;
        if (splineMotionDriver != null) {
            splineMotionDriver.stop();
            this.driver = null;
        }
        this.driver = createDriver();
        this.driver.setListener(view);
    }

    @Override
    public final void setState(Location2 state) {
        Point point;
        float f;
        SplineMotionDriver splineMotionDriver = this.driver;
        if (state != null) {
            Location2 copy = state.copy();
            // The first state after a listener is set jumps the driver there; later states animate
            // through restart.
            if (splineMotionDriver.isTracking) {
                splineMotionDriver.updateFromTracker(copy);
            } else {
                splineMotionDriver.restart(copy);
            }
        }
        if (state != null) {
            point = GeoMath.toLatLng(state);
        } else {
            point = null;
        }
        this.position = point;
        if (state != null) {
            // A null state or missing bearing gives rotation 0 and a missing accuracy gives
            // opacity 0; these go to the view through setTilt and setZoom.
            f = state.bearing != null ? state.bearing : 0.0f;
        } else {
            f = 0.0f;
        }
        if (this.rotation != f) {
            this.rotation = f;
            ViewControl viewControl = this.view;
            if (viewControl != null) {
                viewControl.setTilt(f);
            }
        }
        float zoom = state != null && state.accuracy != null ? state.accuracy : 0.0f;
        if (this.opacity != zoom) {
            this.opacity = zoom;
            ViewControl viewControl2 = this.view;
            if (viewControl2 != null) {
                viewControl2.setZoom(zoom);
            }
        }
    }

    public SplineMotionDriver createDriver() {
        return new SplineMotionDriver(this.position);
    }
}
