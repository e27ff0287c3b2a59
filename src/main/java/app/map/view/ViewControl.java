/*
 * Control surface for a map's overlays and camera: markers and overlays come and go, camera
 * position, zoom, tilt and bounds are set, navigation starts and stops, and a cached entry is
 * shown by CacheKey.
 */
package app.map.view;

import app.api.Point;

import values.Value;

import app.map.motion.Marker;

public interface ViewControl {

    void addMarker(Marker marker);
    void clearOverlays();
    void hideLoading();
    void moveCamera(Point position);
    void removeMarker(Marker marker);
    void setAnimationDuration(long duration);
    void setCompassEnabled(boolean enabled);
    void setListener(ViewControlListener listener);
    void setCameraBounds(Value bounds);
    void setTilt(float angle);
    void setVisible(boolean visible);
    void setZoom(float zoomLevel);
    void recenter();
    void remove();
    void commit();
    void startNavigation();
    void stopNavigation();
    void setMapType(int type);
    void showLoading();
    void showCacheEntry(CacheKey key);

    public interface ViewControlListener {

    }
}
