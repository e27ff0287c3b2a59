/*
 * Pickup-choosing overlay: it starts ORDINARY and forced visible, fits the camera to the pickup
 * alone, and owns a RouteSubscriptionController whose marker cache feeds a circle reaching the
 * farthest cached point. resetIfStale returns to ORDINARY only for a recent pickup fix, while
 * reset hands a DeferredTask built with this presenter to the UI dispatcher. destroy disposes both
 * of the controller's subscriptions after the base teardown.
 */
package app.map.route;

import app.callbacks.ListenerRunnable;

import app.api.Area;
import app.api.Circle;
import app.api.Location2;
import app.api.Point;
import app.api.ResponseDebugStringer;
import app.api.UpdatePushTokenToStringBody;
import clock.Clock;
import app.geo.util.CollectionUtils;
import app.geo.util.GeoMath;
import app.map.motion.AbstractValueObserver;
import app.map.motion.MapOverlay;
import app.map.motion.Marker;
import app.map.view.MapController;
import app.navigation.ContentDependencies;
import app.orders.ReverseMapper;
import domain.Preferences;
import app.rxcache.ObservableUtils;
import app.scheduler.TaskScheduler;
import app.session.ValueSupplier;
import app.tasks.DeferredTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

public final class PickupMapPresenter extends AbstractValueObserver
{
	public final RouteSubscriptionController markerState;
	public final Consumer<Runnable> uiDispatcher;
	public final Clock clock;
	public Location2 pickupRoute;
	public ContentDependencies routeHelper;
	/** The camera mode of the map: whether it follows the user (HomePresenter starts it off). */
	public final PickupMapState mapState = new PickupMapState();

	public PickupMapPresenter(final TaskScheduler taskScheduler, final Preferences preferences, @NotNull final ResponseDebugStringer runnableConsumer, final Clock clock) {
		// Mode and visibility are set before the controller exists, so it joins as the last item,
		// and the given ResponseDebugStringer serves as the Runnable consumer for reset.
		this.setMode(MapOverlay.Mode.ORDINARY);
		this.forcedVisible = true;
		this.refreshVisible();
		this.uiDispatcher = runnableConsumer;
		this.clock = clock;
		preferences.getBoolean("pickupLocationDriversOnMapTutorialShown");
		this.markerState = new RouteSubscriptionController(new ValueSupplier(15, this), new MarkerDependencies(new UpdatePushTokenToStringBody(17, this), new ListenerRunnable(26, this), taskScheduler));
		this.addItem(this.markerState);
	}
	
	/**
	 * The home screen's form: the preferences and the clock come with the session's map controller.
	 * The tracking session is not read here; the pickup's matching goes on in the home presenter.
	 */
	public PickupMapPresenter(final app.maps.MapController mapController, final TaskScheduler taskScheduler, @NotNull final ResponseDebugStringer runnableConsumer, final app.matching.MatchRepository trackingSession) {
		this(taskScheduler, mapController.preferences, runnableConsumer, mapController.clock);
	}
	
	public static void resetIfStale(final PickupMapPresenter pickupMapPresenter) {
		// Only a pickup location fixed within the last 30 minutes switches back to the ordinary mode
		final boolean b = pickupMapPresenter.pickupRoute != null && pickupMapPresenter.pickupRoute.timestamp > pickupMapPresenter.clock.now() - 1800000L;
		// 1800000 ms is the 30 minutes. The test is strict, so a fix exactly 30 minutes old is
		// stale, and with no pickup nothing changes.
		if (b) {
			pickupMapPresenter.setMode(MapOverlay.Mode.ORDINARY);
			pickupMapPresenter.suppressed = false;
			pickupMapPresenter.refresh(false);
		}
	}
	
	@Override
	public void destroy() {
		super.destroy();
		final RouteSubscriptionController markerState = this.markerState;
		// Both subscriptions are disposed here because updateSubscriptions, when it stops,
		// releases only routeRequest.
		ObservableUtils.disposeQuietly(markerState.routeRequest);
		ObservableUtils.disposeQuietly(markerState.pollSubscription);
	}
	
	@Override
	public List getExtraItems() {
		Circle circle = null;
		if (this.pickupRoute != null) {
			final Point latLng = GeoMath.toLatLng(this.pickupRoute);
            float n = 5000.0f;
            float n2 = 0.0f;
            // n tracks the nearest and n2 the farthest distance from each cached point to the
            // pickup, and null points are skipped. n starts at 5000, so it drops below that only
            // when some point is nearer.
            for (final Point point : (ArrayList<Point>)CollectionUtils.mapList(this.markerState.deps.markerCache.values(), new ReverseMapper(27))) {
                if (point != null) {
                    final float[] results = new float[1];
                    GeoMath.inverseGeodesic(point, latLng, results);
                    final float floatValue = results[0];
                    n = Math.min(n, floatValue);
                    n2 = Math.max(n2, floatValue);
                }
            }
            // A circle needs some point under 5000 and the farthest one beyond the pickup's
            // accuracy. Distances 130 and 870 with accuracy 50 give ceil(870/20)=44 steps, so the
            // radius is 880. Distances 300 and 7000 give 7000, which is capped to 5000.
            if (n < 5000.0f && n2 > this.pickupRoute.accuracy) {
                // Radius rounded up to 20 m steps and capped at 5 km
                final float radius = Math.min((float)(20.0f * Math.ceil(n2 / 20.0f)), 5000.0f);
                // The circle is centred on the pickup, not on the cached points.
                if (latLng != null) {
                    final Double latitude = latLng.latitude;
                    final Double longitude = latLng.longitude;
                    final Float radiusValue = radius;
                    new Area();
                    circle = new Circle(latitude, longitude, radiusValue);
                }
            }
		}
		return (List)((circle != null) ? Collections.singletonList(circle) : Collections.emptyList());
	}
	
	@Override
	public boolean isAvailable() {
		return true;
	}
	
	@Override
	public Consumer<Marker> createItemListener() {
		return new MarkerTypeAssigner();
	}
	
	@Override
	public MapController.VisibilityMode resolveVisibility(final MapOverlay.Mode mode) {
		return (mode == MapOverlay.Mode.DISABLED) ? MapController.VisibilityMode.ON : MapController.VisibilityMode.INVISIBLE;
	}
	
	@Override
	public Collection<Point> getLocations() {
		Collection emptyList = null;
		if (this.pickupRoute != null) {
			emptyList = Collections.singleton(GeoMath.toLatLng(this.pickupRoute));
		}
		else {
			emptyList = Collections.emptyList();
		}
		return (Collection<Point>)emptyList;
	}
	
	@Override
	public void onFeatureAdded() {
		this.refresh(true);
	}
	
	@Override
	public void reset() {
		final DeferredTask task = new DeferredTask(6, this);
		this.uiDispatcher.accept(task);
	}
}
