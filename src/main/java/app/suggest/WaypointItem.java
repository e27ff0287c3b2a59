/*
 * Suggestion row over a Waypoint: temporary waypoints show as RECENT and others as FAVOURITE. The
 * label is the waypoint's display name, and equality follows the waypoint's id.
 */
package app.suggest;

import app.api.Address2;
import app.api.Location2;
import app.api.WaypointType;

import app.geo.util.GeoMath;
import app.geo.util.RouteRequest;
import app.geo.util.RouteResult;

import logging.Logger;

/**
 * Item based on {@link Waypoint}, where Waypoint Name is a label.
 */
public final class WaypointItem implements SuggestionItem {

    public final Logger logger = Logger.forClass(WaypointItem.class);

    public final Waypoint waypoint;

    public WaypointItem(Waypoint waypoint) {
        this.waypoint = waypoint;
    }

    @Override
    public final SuggestionType getType() {
        return this.waypoint.temporary ? SuggestionType.RECENT : SuggestionType.FAVOURITE;
    }

    @Override
    public final RouteResult toResult(RouteRequest builder) {
        final RouteResult result = new RouteResult();

        Address2 addr = this.waypoint.location.address;

        Location2 loc = null;

        // Without an address, the item still converts: a warning naming the location is logged,
        // and both the address and the location passed to the builder are null.
        if (addr != null) {
            loc = GeoMath.createFromMarker(addr, 0.0f);
        } else {
            String message = String.format("Address is null for waypoint = %s", waypoint.location);
            logger.warn(message);
        }

        return builder.describe(result, WaypointType.ADDRESS_POINT, addr, getLabel(), loc, false, true);
    }

    @Override
    public final String getId() {
        // The numeric id as a decimal string; for example, 42 gives "42".
        return String.valueOf(this.waypoint.waypointId);
    }

    /**
     * Label for View.
     */
    @Override
    public final String getLabel() {
        return this.waypoint.getDisplayName();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (other == null || WaypointItem.class != other.getClass())
            return false;

        final WaypointItem that = (WaypointItem) other;

        return this.waypoint.equals(that.waypoint);
    }

    @Override
    public final int hashCode() {
        // The same value as Waypoint.hashCode, consistent with equals delegating to the waypoint.
        return waypoint.waypointId;
    }
}
