/*
 * Overlay for an order with several stops: it reads the RouteController's items into numbered
 * markers, keeps them beside the ORDER_ROUTE polyline and fits the camera to both. Subject
 * emissions go to a CallbackDispatcher built with this controller until destroy disposes that
 * subscription. Each rebuild ends by passing the head and tail endpoints to routeLinker.
 */
package app.map.route;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Consumer;

import app.api.Location2;
import app.api.Point;
import app.api.ResponseDebugStringer;
import app.callbacks2.CallbackDispatcher;
import app.geo.util.CollectionUtils;
import app.geo.util.GeoMath;
import app.map.label.TextLabel;
import app.map.motion.AbstractValueObserver;
import app.map.motion.MapOverlay;
import app.map.motion.Marker;
import app.map.motion.Polyline;
import app.map.view.MapController;
import app.mappers.PointMapper;
import app.rxcache.ObservableUtils;
import route.model.RouteController;
import route.model.RouteList;

public final class MultiStopRouteController extends AbstractValueObserver
{
	public final Polyline orderRouteLayer;
	public final com.google.android.gms.internal.measurement.c_2 routeLinker;
	public final RouteController routeSource;
	public final io.reactivex.rxjava3.disposables.Disposable routeSubscription;
	public final ArrayList stops;

	/**
	 * The subject is subscribed before any marker exists, and stops are built and the camera
	 * fitted before the mode becomes MULTI.
	 */
	public MultiStopRouteController(final RouteController routeSource, final io.reactivex.rxjava3.subjects.PublishSubject subject) {
		this.stops = new ArrayList();
		this.routeLinker = new com.google.android.gms.internal.measurement.c_2(new ResponseDebugStringer(20, this));
		this.orderRouteLayer = new Polyline("ORDER_ROUTE");
		this.routeSource = routeSource;
		this.routeSubscription = subject.subscribe(new CallbackDispatcher(16, this));
		this.addItem(this.orderRouteLayer);
		this.rebuildStops();
        this.setMode(MapOverlay.Mode.MULTI);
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
	public Collection<Point> getLocations() {
		final ArrayList mapList = CollectionUtils.mapList(this.stops, new PointMapper(19));
        final LinkedList linkedList = new LinkedList(mapList);
        linkedList.addAll(this.orderRouteLayer.points);
        return (Collection<Point>)linkedList;
	}
	
	@Override
	public void reset() {
		this.setMode(MapOverlay.Mode.MULTI);
        this.suppressed = false;
        this.refresh(false);
	}
	
	@Override
	public void destroy() {
		// The base teardown runs before the subject subscription is disposed.
		super.destroy();
        ObservableUtils.disposeQuietly(this.routeSubscription);
	}
	
	@Override
	public MapController.VisibilityMode resolveVisibility(final MapOverlay.Mode mode) {
		return (mode == MapOverlay.Mode.DISABLED) ? MapController.VisibilityMode.MULTI_ON : MapController.VisibilityMode.INVISIBLE;
	}

	@Override
	public void onFeatureAdded() {
		this.fitToItems(true, (List)this.getLocations());
	}
	
	@Override
	public void onReady() {
		this.fitToItems(true, (List)this.getLocations());
	}
	
	public void rebuildStops() {
		// Every old marker is removed from the map before the items are read again, so repeated
		// calls do not stack markers.
		final ArrayList stops = this.stops;
		final Iterator iterator = stops.iterator();
		while (iterator.hasNext()) {
			((Marker)iterator.next()).removeFromMap();
		}
		stops.clear();
		final RouteList routeList = this.routeSource;
		final int max = routeList.getItemCount();
		for (int i = 0; i < max; ++i) {
            final Location2 c = routeList.getItem(i).getLocation();
            String s;
            // Tokens come from the index. With 4 items, 0 is PICKUP_WAYPOINT, 1 and 2 are
            // STOP_WAYPOINT labelled 1 and 2, and 3 is DROPOFF_WAYPOINT. With exactly 3 items the
            // middle one is STOP_WAYPOINT_SINGLE, and a single item is a pickup because index 0 is
            // tested first.
            if (i == 0) {
                s = "PICKUP_WAYPOINT";
            }
            else if (i == max - 1) {
                s = "DROPOFF_WAYPOINT";
            }
            else if (i == 1 && max == 3) {
                s = "STOP_WAYPOINT_SINGLE";
            }
            else {
                s = "STOP_WAYPOINT";
            }
            TextLabel icon = null;
            if (i != 0 && i != max - 1) {
                icon = new TextLabel(String.valueOf(i));
            }
            // Items without a location get no marker, but the index still advances, so labels keep
            // the route's numbering and stops can be shorter than the item count.
            if (c != null) {
            	final Marker e = new Marker(s, GeoMath.toLatLng(c));
                e.setIcon(icon);
                this.addItem(e);
                stops.add(e);
            }
        }
        this.fitToItems(true, (List)this.getLocations());
        this.updateLinks();
	}
	
	public void updateLinks() {
		// Head pair: first stop marker and first polyline point. Tail pair: last polyline point
		// and last stop marker, each endpoint null when missing.
		final ArrayList points = this.orderRouteLayer.points;
        final com.google.android.gms.internal.measurement.c_2 routeLinker = this.routeLinker;
        final ArrayList stops = this.stops;
        Point point = null;
        Marker marker;
        if (stops != null && !stops.isEmpty()) {
            marker = (Marker)stops.get(0);
        }
        else {
            marker = null;
        }
        final Point a = (marker != null) ? marker.position : null;
        Point latLng;
        if (points != null && !points.isEmpty()) {
            latLng = (Point)points.get(0);
        }
        else {
            latLng = null;
        }
        routeLinker.o = routeLinker.b((Polyline)routeLinker.o, a, latLng);
        Point latLng2;
        // The tail needs two or more stops and two or more points, so one stop or a one-point line
        // yields null for that end.
        if (stops != null && stops.size() > 1) {
            latLng2 = ((Marker)CollectionUtils.lastOrNull(stops)).position;
        }
        else {
            latLng2 = null;
        }
        if (points != null && points.size() > 1) {
            point = (Point)CollectionUtils.lastOrNull(points);
        }
        routeLinker.p = routeLinker.b((Polyline)routeLinker.p, point, latLng2);
	}
}
