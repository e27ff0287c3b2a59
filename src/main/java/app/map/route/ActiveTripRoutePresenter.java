/*
 * Map overlay for a trip in progress. It owns a driver location animator, the ORDER_ROUTE polyline
 * and a RouteSubscriptionController as items, and starts in MULTI mode. getLocations feeds
 * refresh, which passes locationItem's position and the chosen trip points to fitBounds, and the
 * ride status decides which points are chosen. onPickupChanged updates the location item and
 * refits, while updateRouteLinks hands endpoint pairs to routeLinker. destroy disposes the
 * presenter's own subscriptions before the base teardown.
 */
package app.map.route;

import app.api.Location2;
import app.api.Point;
import app.api.ResponseDebugStringer;
import app.api.UpdatePushTokenToStringBody;
import app.api.Waypoint;
import app.api2.OrderDetails;
import app.api2.RideState;
import app.geo.util.CollectionUtils;
import app.geo.util.GeoMath;
import app.map.motion.AbstractValueObserver;
import app.map.motion.DriverLocationAnimator;
import app.map.motion.LocationAnimator;
import app.map.motion.MapOverlay;
import app.map.motion.Marker;
import app.map.motion.Polyline;
import app.map.view.MapController;
import app.map.view.ViewControl;
import app.mappers.PointMapper;
import app.navigation.ContentDependencies;
import app.providers.DependencySupplier;
import app.scheduler.TaskScheduler;
import app.order.OrderRepository;

import java.util.Collection;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.function.Consumer;

public final class ActiveTripRoutePresenter extends AbstractValueObserver
{
	public final Polyline orderRouteLayer;
	public final RouteSubscriptionController locationTracker;
	public final DriverLocationAnimator pickupLayer;
	public final com.google.android.gms.internal.measurement.c_2 routeLinker;
	public OrderRepository tripState;
	public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
	public final ArrayList waypoints;
	public int selectedIndex;
	public Location2 pickupRoute;
	public ContentDependencies contentDependencies;

	/**
	 * selectedIndex starts at -1 and waypoints starts empty. pickupLayer and orderRouteLayer are
	 * added before setMode(MULTI), and the tracker after it, so the tracker is the last item.
	 */
	public ActiveTripRoutePresenter(final OrderRepository tripState, final TaskScheduler taskScheduler) {
		this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
		this.routeLinker = new com.google.android.gms.internal.measurement.c_2(new UpdatePushTokenToStringBody(18, this));
		this.orderRouteLayer = new Polyline("ORDER_ROUTE");
		this.waypoints = new ArrayList();
		this.selectedIndex = -1;
		this.pickupLayer = new DriverLocationAnimator(taskScheduler);
		this.tripState = tripState;
		this.addItem(this.pickupLayer);
		this.addItem(this.orderRouteLayer);
		this.setMode(MapOverlay.Mode.MULTI);
		this.locationTracker = new RouteSubscriptionController(new DependencySupplier(9, this), new MarkerDependencies(new ResponseDebugStringer(21, this), new app.callbacks.CallbackRunnable(25, this), taskScheduler));
		this.addItem(this.locationTracker);
	}

	@Override
	public boolean isAvailable() {
		return true;
	}
	
	@Override
	public Consumer<Marker> createItemListener() {
		return new MarkerTypeAssigner();
	}
	
	/**
	 * Collects camera targets: the pickup if set, then trip points only when the mode's ordinal is
	 * 2. Any other mode gives at most the pickup.
	 */
	@Override
	public Collection<Point> getLocations() {
		final LinkedList<Point> list = new LinkedList<Point>();
		final MapOverlay.Mode mode = this.mode;
		if (this.pickupRoute != null) {
			list.add(GeoMath.toLatLng(this.pickupRoute));
		}
		switch (mode.ordinal()) {
		// While not TRANSFERRING, the first waypoint's location is added, and toLatLng gets null
		// when there is no first item. While TRANSFERRING, every item after the first is mapped to
		// a point, so items A, B, C add B and C, and a null list adds nothing.
		case 2: {
			if (this.tripState.getStatus() != RideState.TRANSFERRING) {
				final Waypoint m = this.tripState.getFirstItem();
				Location2 latLng;
				if (m == null) {
					latLng = null;
				}
				else {
					latLng = m.location;
				}
				list.add(GeoMath.toLatLng(latLng));
				break;
			}
			final ArrayList r = this.tripState.getItemNames();
			if (r != null) {
				list.addAll((Collection)r.stream().skip(1L).map(new PointMapper(20)).collect(Collectors.toList()));
				break;
			}
			break;
		}
		}
		return list;
	}
	
	@Override
	public void reset() {
		this.setMode(MapOverlay.Mode.MULTI);
		this.suppressed = false;
		this.refresh(false);
	}
	
	@Override
	public void refresh(final boolean b) {
		this.refreshVisible();
		if (this.mode != MapOverlay.Mode.DISABLED) {
			this.fitBounds(!this.suppressed, this.locationItem.position, this.getLocations(), Collections.emptyList(), b);
		}
	}
	
	/**
	 * Stores the new pickup in locationItem and shows it only for a non-null value. The view is
	 * touched only when the flag actually flips and a view exists, and the camera is refit unless
	 * the ride is TRANSFERRING.
	 */
	public void onPickupChanged(final Location2 state) {
		final LocationAnimator locationItem = this.locationItem;
		locationItem.setState(state);
		final boolean visible = state != null;
		if (locationItem.visible != visible) {
			locationItem.visible = visible;
			final ViewControl view = locationItem.view;
			if (view != null) {
				view.setVisible(visible);
			}
		}
		if (this.tripState.getStatus() != RideState.TRANSFERRING) {
			this.refresh(true);
		}
	}
	
	/**
	 * Gives routeLinker two endpoint pairs: the first waypoint (none while TRANSFERRING) with the
	 * polyline's first point, then the polyline's last point with the order's last waypoint. Each
	 * b result replaces o and then p.
	 */
	public void updateRouteLinks() {
		final Point point = null;
		Point latLng;
		if (this.tripState.getStatus() != RideState.TRANSFERRING) {
			final Waypoint m = this.tripState.getFirstItem();
			Location2 latLng2;
			if (m == null) {
				latLng2 = null;
			}
			else {
				latLng2 = m.location;
			}
			latLng = GeoMath.toLatLng(latLng2);
		}
		else {
			latLng = null;
		}
		final OrderDetails k = this.tripState.getOrderDetails();
		Waypoint waypoint;
		// The final waypoint counts only when the order has at least two. With three waypoints
		// index 2 is used, and with one the end is null.
		if (k != null && k.waypointCount() > 1) {
			waypoint = k.getWaypoint(k.waypointCount() - 1);
		}
		else {
			waypoint = null;
		}
		Location2 latLng3;
		if (waypoint == null) {
			latLng3 = null;
		}
		else {
			latLng3 = waypoint.location;
		}
		final Point latLng4 = GeoMath.toLatLng(latLng3);
		final ArrayList points = this.orderRouteLayer.points;
		final com.google.android.gms.internal.measurement.c_2 routeLinker = this.routeLinker;
		Point point2;
		if (points != null && !points.isEmpty()) {
			point2 = (Point)points.get(0);
		}
		else {
			point2 = null;
		}
		routeLinker.o = routeLinker.b((Polyline)routeLinker.o, latLng, point2);
		Point last;
		// A tail point needs two or more polyline points, so a one-point line yields null here
		// rather than reusing its first point.
		if (points != null && points.size() > 1) {
			last = (Point)CollectionUtils.lastOrNull(points);
		}
		else {
			last = point;
		}
		routeLinker.p = routeLinker.b((Polyline)routeLinker.p, last, latLng4);
	}
	
	@Override
	public void onFeatureAdded() {
		this.refresh(true);
	}
	
	@Override
	public void onReady() {
		this.refresh(true);
	}
	
	@Override
	public void destroy() {
		// Own subscriptions go first, then the base class tears down its items.
		this.disposables.dispose();
		super.destroy();
	}
	
	@Override
	public MapController.VisibilityMode resolveVisibility(final MapOverlay.Mode mode) {
		return (mode == MapOverlay.Mode.DISABLED) ? MapController.VisibilityMode.MULTI_ON : MapController.VisibilityMode.INVISIBLE;
	}
}
