/*
 * Holds a marker's position, rotation, opacity, z-index, icon and visibility, and mirrors them
 * onto at most one ViewControl at a time. attachView swaps the view and replays all of this state
 * onto the new one, while setState and setIcon push only changed values, and only while a view is
 * attached. onUpdate attaches the controller's overlay state and onReset detaches it.
 * removeFromMap also fires onRemoved once.
 */
package app.map.motion;

import app.api.Location2;
import app.api.Point;
import equality.Equality;
import app.geo.util.GeoMath;
import values.Value;
import app.map.view.CacheKey;
import app.map.view.MapController;
import app.map.view.ViewControl;

import org.jetbrains.annotations.NotNull;

/**
 * A marker shown on the map.
 */
public class Marker extends OverlayItem implements app.markers.MarkerHandle {

    /**
     * Always false from the constructor; it is sent to setCompassEnabled on attach.
     */
    public final boolean clickable;
    public final CacheKey markerOptions;

    /**
     * The location of this marker.
     */
    public Point position;
    public boolean visible = true;
    public ViewControl view;
    public Value icon;
    public float opacity, rotation;
    public int zIndex;

    /** Takes the marker off the map (MarkerRegistry's removal of a driver that left). */
    @Override
    public void detach() {
        removeFromMap();
    }

    /**
     * onRemoved is cleared after it runs, so a second call only detaches the view.
     */
    public void removeFromMap() {
        if(onRemoved != null) {
            onRemoved.accept(this);
            onRemoved = null;
        }
        attachView(null);
    }

    /**
     * Updates this marker from a {@link Location2}.
     * @param location nullable
     */
    public void setState(Location2 location) {
        // A null location gives rotation 0 and opacity 0. The camera move is sent on every call,
        // the other two values only when they change, and the accuracy is stored in opacity and
        // sent through setZoom.
        position = GeoMath.toLatLng(location);
        ViewControl view = this.view;
        if(view != null) view.moveCamera(position);
        float rotation = location != null ? location.bearing : 0;
        if(this.rotation != rotation) {
            this.rotation = rotation;
            if(view != null) view.setTilt(rotation);
        }
        float zIndex = location != null ? location.accuracy : 0;
        if(this.opacity != zIndex) {
            this.opacity = zIndex;
            if(view != null) view.setZoom(zIndex);
        }
    }

    @Override
    public final void onReset(@NotNull MapController map) {
        attachView(null);
    }

    /**
     * The old view is removed only when a different one arrives, so passing the same view again
     * replays the state without removing it. Visibility and icon are applied last and are skipped
     * when the new view is null.
     */
    public void attachView(ViewControl soft) {
        ViewControl view1 = this.view;
        if(view1 != soft && view1 != null) {
            view1.remove();
        }
        this.view = soft;
        if(soft != null) {
            soft.showCacheEntry(markerOptions);
            soft.moveCamera(position);
            soft.showLoading();
            soft.hideLoading();
            soft.setMapType(zIndex);
            soft.setTilt(rotation);
            soft.setZoom(opacity);
            soft.clearOverlays();
            soft.setCompassEnabled(clickable);
            soft.addMarker(this);
            soft.removeMarker(this);
            soft.commit();
        }
        view1 = view;
        if(view1 != null) view1.setVisible(visible);
        view1 = view;
        if(view1 != null) view1.setCameraBounds(icon);
    }

    @Override
    public final void onUpdate(@NotNull MapController controller) {
        attachView(controller.getOverlayState());
    }

    /**
     * Sets an icon for this marker.
     * @param soft nullables OK
     */
    public final void setIcon(Value soft) {
        // Pushes the icon to the view only when Equality.areEqual reports a difference.
        if(!Equality.areEqual(this.icon, soft)) {
            this.icon = soft;
            ViewControl view1 = view;
            if(view1 != null) view1.setCameraBounds(soft);
        }
    }

    public Marker(String id, Point location) {
        this.markerOptions = new CacheKey(id);
        this.position = location;
        this.clickable = false;
    }

}
