/*
 * Forwards each describe request unchanged to the DirectionsBuilder held in the public delegate
 * field.
 */
package app.directions;

import app.api.Address2;
import app.api.Location2;
import app.api.WaypointType;

import app.geo.util.RouteRequest;
import app.geo.util.RouteResult;

public final class DelegatingBuilder implements RouteRequest {
    public Address2 place;
    public DirectionsBuilder delegate;

    @Override
    public final RouteResult describe(
            final RouteResult out,
            final WaypointType type,
            final Address2 address,
            final String landmark,
            final Location2 location,
            final boolean appendSuffix,
            final boolean full
    ) {
        // With no delegate the caller gets null rather than its own out object, so the result must
        // be checked before use.
        return delegate != null
                ? delegate.describe(out, type, address, landmark, location, appendSuffix, full)
                : null;
    }
}
