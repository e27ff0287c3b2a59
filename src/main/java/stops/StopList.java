package stops;

import app.api.Waypoint;
import route.model.RouteItem;

/** The route's points while the stops are edited: the first is the pickup, the others the stops. */
public final class StopList extends PointList<StopItem> {

    /**
     * Puts a route point back at index (app.payment.DropoffResultConsumer's undo of an edit): the
     * stop keeps its identity and takes the point's place, address and name.
     */
    public void replace(int index, RouteItem item) {
        Waypoint waypoint = (Waypoint) item.value;
        update(index, new StopItem(get(index).id, item.getLocation(), waypoint != null ? waypoint.address : null,
                waypoint != null ? waypoint.displayName : null), Change.Everything);
    }
}
