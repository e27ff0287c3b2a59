/*
 * Route list that builds its own items, so each one passes checkItem when added. createItemAt puts
 * a POINT_ON_MAP waypoint at a point and looks its address up through the locator unless
 * locationPending is set. createItem wraps a given waypoint with no lookup, so the item is ready
 * at once.
 */
package route.model;

import app.dispatch5.FallbackFetcher;
import app.dispatch5.ValueFetcher;
import app.geo.util.GeoMath;

import app.api.Point;
import app.api.Waypoint;
import app.api.WaypointType;

public final class RouteController extends RouteList {
	public final ValueFetcher locator;
	public boolean locationPending = false;
	/** True while the order can't be made at the pickup: its item is not shown (CreateOrderMapper). */
	public boolean itemHidden;

	public RouteController(FallbackFetcher locator) {
		this.locator = locator;
	}

	public final RouteItem createItemAt(Point point) {
		Waypoint it = new Waypoint(WaypointType.POINT_ON_MAP);
		it.location = GeoMath.createLocation(point, 0.0f);
		return new RouteItem(this, it,
			this.locationPending 
				? io.reactivex.rxjava3.core.Maybe.empty() 
				: this.locator.fetch(point)
		);
	}
	
	public final RouteItem createItem(Waypoint waypoint) {
		return new RouteItem(this, waypoint, null);
	}
}
