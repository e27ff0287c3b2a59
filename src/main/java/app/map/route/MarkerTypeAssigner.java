/*
 * Consumer that ranks each marker by its options token: passenger 6, own location 5, driver 4,
 * dropoffs and text 3, stops 2, pickups 1, anything else 0. The number goes to zIndex and to the
 * attached view, if any.
 */
package app.map.route;

import java.util.function.Consumer;

import app.map.motion.Marker;
import app.map.view.CacheKey;
import app.map.view.ViewControl;

public final class MarkerTypeAssigner implements Consumer
{
	// Maps the marker token to the layer type used for stacking on the map
	public final void assignMarkerType(final Object o) {
		final Marker marker = (Marker)o;
		final CacheKey markerOptions = marker.markerOptions;
		// Markers without options or without a token are left unchanged.
		if (markerOptions != null) {
			final String token = markerOptions.token;
			if (token != null) {
				// Starts at 0, so an unlisted token still overwrites zIndex, with 0.
				int n = 0;
				switch (token) {
				case "PASSENGER_LOCATION": {
					n = 6;
					break;
				}
				case "DRIVER_LOCATION": {
					n = 4;
					break;
				}
				case "MY_LOCATION": {
					n = 5;
					break;
				}
				case "PICKUP_LOCATION":
				case "NEXT_PICKUP_LOCATION":
				case "PICKUP_CURRENT_LOCATION":
				case "PICKUP_WAYPOINT": {
					n = 1;
					break;
				}
				case "CURRENT_DROPOFF_LOCATION":
				case "FINAL_DROPOFF_LOCATION":
				case "REAL_DROPOFF_LOCATION":
				case "FINAL_DROPOFF_CURRENT_LOCATION":
				case "DROPOFF_WAYPOINT":
				case "TEXT_MARKER": {
					n = 3;
					break;
				}
				case "MIDDLE_DROPOFF_LOCATION":
				case "MIDDLE_DROPOFF_CURRENT_LOCATION":
				case "STOP_WAYPOINT_SINGLE":
				case "STOP_WAYPOINT": {
					n = 2;
					break;
				}
				}
				marker.zIndex = n;
				final ViewControl view = marker.view;
				if (view != null) {
					view.setMapType(n);
				}
			}
		}
	}
	
	@Override
	public final void accept(final Object o) {
		this.assignMarkerType(o);
	}
}
