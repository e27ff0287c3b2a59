package app.geo.util;

import app.api.Address2;
import app.api.Location2;
import app.api.WaypointType;

/** Turns a place (its kind, address, landmark name and location) into the texts shown for it. */
public interface RouteRequest {
    /**
     * Fills out and returns it (or null when nothing can describe the place). appendSuffix asks for
     * the coarse address parts to be added; full asks for a complete result at once.
     */
    RouteResult describe(RouteResult out, WaypointType type, Address2 address, String landmark,
            Location2 location, boolean appendSuffix, boolean full);
}
