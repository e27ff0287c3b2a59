/*
 * Callback contract a map view reports to: zoom changes, camera moves with their visible bounds,
 * view size changes and clicks at a position.
 */
package maps.listener;

import com.google.android.gms.maps.model.LatLng;

import org.jetbrains.annotations.NotNull;

import qg.MapBounds;
import qg.MapPoint;

public abstract interface MapEventListener {
  void onCameraZoom(float zoom);
  
  void onCameraChanged(@NotNull MapPoint point, @NotNull MapBounds bounds);
  
  void onMapSizeChanged(int width, int height);
  
  void onMapClick(@NotNull LatLng latLng);
}
