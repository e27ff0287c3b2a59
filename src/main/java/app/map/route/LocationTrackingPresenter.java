/*
 * Single-point overlay that follows a pickup location and reports camera activity through two
 * BehaviorSubjects. movingSubject carries the visibility flag and routeSubject carries points to
 * centre on. It starts DISABLED but forced visible, and setLocation enables ORDINARY mode only for
 * a LOCATION waypoint, while showWaypoint and applyReset republish the pickup. reset does no work
 * in place: it hands a DeferredTask built with this presenter to the UI dispatcher.
 */
package app.map.route;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import app.api.Area;
import app.api.Circle;
import app.api.Location2;
import app.api.Point;
import app.api.Waypoint;
import app.api.WaypointType;
import app.geo.util.GeoMath;
import app.map.motion.MapOverlay;
import app.map.motion.Marker;
import app.map.view.MapController;
import app.tasks.DeferredTask;

public final class LocationTrackingPresenter extends MapOverlay
{
	public final io.reactivex.rxjava3.subjects.Subject movingSubject;
	public final io.reactivex.rxjava3.subjects.Subject routeSubject;
	public final Consumer<? super Runnable> uiDispatcher;
	public boolean firstLoad;
	public Location2 pickupRoute;

	public LocationTrackingPresenter(final Consumer<? super Runnable> uiDispatcher) {
		// movingSubject starts holding FALSE, while routeSubject has no value until the first
		// point, so early subscribers to it receive nothing. cameraEvents and draggingState are
		// these same two subjects, not copies.
		this.movingSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(Boolean.FALSE);
		this.routeSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
		this.firstLoad = true;
		this.uiDispatcher = uiDispatcher;
		this.setMode(MapOverlay.Mode.DISABLED);
		this.forcedVisible = true;
		this.refreshVisible();
		this.cameraEvents = (io.reactivex.rxjava3.subjects.BehaviorSubject) routeSubject;
		this.draggingState = (io.reactivex.rxjava3.subjects.BehaviorSubject) movingSubject;
	}

	/** The order screen's names for routeSubject (the camera target) and movingSubject (moving). */
	public final io.reactivex.rxjava3.subjects.BehaviorSubject cameraEvents;
	public final io.reactivex.rxjava3.subjects.BehaviorSubject draggingState;

	/** Follows the map view's features while it is attached (null: the view is gone). */
	public void attach(final map.MapView view) {
		this.attachListener(view instanceof app.map.motion.FeatureHost ? (app.map.motion.FeatureHost) view : null);
	}

	/** The screen stops: the tracking's own subscriptions end. */
	public void stop() {
		this.disposables.clear();
	}

	/** Tracks the waypoint's location as the pickup and moves the camera target there. */
	public void showWaypoint(final Waypoint waypoint) {
		// A null waypoint clears the pickup without publishing, yet the refresh still runs.
		this.pickupRoute = waypoint != null ? waypoint.location : null;
		if (this.pickupRoute != null) {
			this.routeSubject.onNext(GeoMath.toLatLng(this.pickupRoute));
		}
		this.refresh(false);
	}

	/**
	 * Sets ORDINARY, lifts suppression and refits, then publishes the pickup's point again so
	 * routeSubject listeners recentre. Without a pickup nothing is sent.
	 */
	public static void applyReset(final LocationTrackingPresenter locationTrackingPresenter) {
		locationTrackingPresenter.setMode(MapOverlay.Mode.ORDINARY);
		locationTrackingPresenter.suppressed = false;
		locationTrackingPresenter.refresh(false);
		if (locationTrackingPresenter.pickupRoute != null) {
			locationTrackingPresenter.routeSubject.onNext(GeoMath.toLatLng(locationTrackingPresenter.pickupRoute));
		}
	}
	
	@Override
	public List getExtraItems() {
		final List singletonList;
		final Location2 pickupRoute = this.pickupRoute;
		if (pickupRoute == null || this.suppressed) {
			singletonList = Collections.emptyList();
		}
		else {
			final int precision = GeoMath.DEFAULT_KIND;
			final Double latitude = pickupRoute.latitude;
			final Double longitude = pickupRoute.longitude;
			final Float accuracy = pickupRoute.accuracy;
			new Area();
			singletonList = Collections.singletonList(new Circle(latitude, longitude, accuracy));
		}
		return singletonList;
	}
	
	@Override
	public void onFeatureAdded() {
		// Only the first feature addition refits; the flag is cleared after that refresh, so later
		// additions leave the camera alone.
		if (this.firstLoad) {
			this.refresh(true);
			this.firstLoad = false;
		}
	}
	
	@Override
	public void onVisibilityChanged(final boolean b) {
		this.movingSubject.onNext(b);
		// When visibility turns false, the current camera target is published. Without an attached
		// map view there is no target, so nothing is published.
		if (!b) {
			final MapController mapController = this.store.view;
			if (mapController != null) {
				final Point center = mapController.getCenter().point;
				this.routeSubject.onNext(center);
			}
		}
	}
	
	public void setLocation(final Waypoint waypoint) {
		// The camera is fitted to a non-null waypoint before the mode changes. A null waypoint, or
		// any type other than LOCATION, disables the overlay.
		if (waypoint != null) {
			this.fitToItems(false, (List)Collections.singletonList(GeoMath.toLatLngOf(waypoint)));
		}
		MapOverlay.Mode mode;
		if (waypoint != null && waypoint.type == WaypointType.LOCATION) {
			mode = MapOverlay.Mode.ORDINARY;
		}
		else {
			mode = MapOverlay.Mode.DISABLED;
		}
		this.setMode(mode);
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
		// DISABLED turns it OFF, and any other mode gives INVISIBLE.
		return (mode == MapOverlay.Mode.DISABLED) ? MapController.VisibilityMode.OFF : MapController.VisibilityMode.INVISIBLE;
	}
	
	@Override
	public void onReady() {
		this.refresh(true);
	}
	
	@Override
	public void reset() {
		// Reset work is handed to the UI dispatcher as a task instead of running during this call.
		final DeferredTask task = new DeferredTask(7, this);
		this.uiDispatcher.accept(task);
	}
}
