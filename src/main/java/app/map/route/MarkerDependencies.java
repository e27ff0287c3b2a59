/*
 * Bundles what marker creation needs: a callback for each ready marker, a change callback, the
 * TaskScheduler given to new animators and a markerCache map that starts empty.
 */
package app.map.route;

import java.util.HashMap;
import java.util.function.Consumer;

import app.map.motion.Marker;
import app.scheduler.TaskScheduler;

public final class MarkerDependencies
{
	public final Runnable onChanged;
	public final Consumer<Marker> onMarkerReady;
	public final TaskScheduler mapContext;
	public final HashMap markerCache;
	
	public MarkerDependencies(final Consumer<Marker> onMarkerReady, final Runnable onChanged, final TaskScheduler mapContext) {
		this.markerCache = new HashMap();
		this.onMarkerReady = onMarkerReady;
		this.onChanged = onChanged;
		this.mapContext = mapContext;
	}
}
